/*
 * Robolectric tests of MyDatabaseActivity's walk and profile tables. Each test opens the database
 * for writing before it runs and closes it after. Tests insert rows and read them back through the
 * query cursors, which rows turns into lists of column strings.
 */
package belrilin.stepcount.runtracker.walktracking;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseActivityTest {
    private MyDatabaseActivity database;

    @Before
    public void open() {
        database = new MyDatabaseActivity(RuntimeEnvironment.getApplication()).openToWrite();
    }

    @After
    public void close() {
        database.close();
    }

    /** Every row of the cursor, each as its columns' strings in cursor order. */
    private static List<List<String>> rows(Cursor cursor) {
        List<List<String>> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            List<String> row = new ArrayList<>();
            for (int column = 0; column < cursor.getColumnCount(); column++) {
                row.add(cursor.getString(column));
            }
            rows.add(row);
        }
        // The cursor is closed here, so each assertion can pass a fresh query straight in without
        // leaving cursors open.
        cursor.close();
        return rows;
    }

    private long saveWalk(String steps) {
        // Only the total steps vary between saved walks, so rows differ by that value and by id.
        return database.insert(steps, "300", "500", "400", "0.9", "45.5", "2026-12-01");
    }

    @Test
    public void savedWalksReadBackInColumnOrderAndNullIsRejected() {
        long id = saveWalk("1200");

        // A null small-steps value makes insert return -1 and store nothing, so only the first
        // walk reads back.
        assertEquals(-1, database.insert("800", null, "1", "2", "3", "4", "2026-12-02"));
        // queueAll puts the generated id first, then the seven values in insert order.
        assertEquals(List.of(List.of(String.valueOf(id), "1200", "300", "500", "400", "0.9", "45.5", "2026-12-01")),
                rows(database.queueAll()));
    }

    @Test
    public void singleColumnReadsGiveThatColumnOfEveryWalk() {
        database.insert("1200", "300", "500", "400", "0.9", "45.5", "2026-12-01");
        database.insert("800", "200", "350", "250", "0.6", "30.2", "2026-12-02");

        assertEquals(List.of(List.of("300"), List.of("200")), rows(database.allSmallSteps()));
        assertEquals(List.of(List.of("500"), List.of("350")), rows(database.allMediumSteps()));
        assertEquals(List.of(List.of("400"), List.of("250")), rows(database.allHardSteps()));
        assertEquals(List.of(List.of("0.9"), List.of("0.6")), rows(database.allDistance()));
        assertEquals(List.of(List.of("45.5"), List.of("30.2")), rows(database.allCalories()));
        // totalTime yields the date column, which is the seventh value passed to insert.
        assertEquals(List.of(List.of("2026-12-01"), List.of("2026-12-02")), rows(database.totalTime()));
    }

    @Test
    public void deleteByIdRemovesThatWalkOnlyAndDeleteAllRemovesEvery() {
        long first = saveWalk("1200");
        long second = saveWalk("800");

        // delete_byID takes an int, so the long id from insert is narrowed.
        database.delete_byID((int) first);
        // An id 100 past the second walk's matches no row, so only the first delete removes
        // anything.
        database.delete_byID((int) (second + 100));
        List<List<String>> left = rows(database.queueAll());
        assertEquals(1, left.size());
        assertEquals(String.valueOf(second), left.get(0).get(0));

        database.delete_all();
        assertEquals(0, rows(database.queueAll()).size());
    }

    @Test
    public void profileIsSavedReadInColumnOrderAndDeleted() {
        // insertUserInfo returns the new profile row's id, and queueAllUserInfo lists that id
        // before the six values.
        long id = database.insertUserInfo("Ana", "Lee", "1990-05-04", "F", "60", "170");

        assertEquals(List.of(List.of(String.valueOf(id), "Ana", "Lee", "1990-05-04", "F", "60", "170")),
                rows(database.queueAllUserInfo()));
        database.delete_allUserInfo();
        assertEquals(0, rows(database.queueAllUserInfo()).size());
    }
}
