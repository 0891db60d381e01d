/*
 * Robolectric tests that launch MainActivity and check the list it shows. With two saved walks,
 * two rows appear, and their seven text fields hold the inserted values in insert order. With no
 * walks, the adapter is empty.
 */
package belrilin.stepcount.runtracker.walktracking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These field ids are in the same order as the insert arguments, so the list from shown
     * compares directly with them.
     */
    private static final int[] FIELDS = {R.id.txt_steps, R.id.txt_smallSteps, R.id.txt_mediumSteps,
            R.id.txt_hardSteps, R.id.txt_distance, R.id.txt_calories, R.id.txt_date};

    private static ListView launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // MainActivity sets the ListView itself as its content view, so the ListView is the
        // content frame's only child.
        return (ListView) content.getChildAt(0);
    }

    private static List<String> shown(ListView list, int position) {
        // A null convertView makes the adapter build a new row view for this position instead of
        // reusing one.
        View row = list.getAdapter().getView(position, null, list);
        List<String> values = new ArrayList<>();
        for (int field : FIELDS) {
            values.add(((TextView) row.findViewById(field)).getText().toString());
        }
        return values;
    }

    @Test
    public void listsEverySavedWalkInItsOwnRow() {
        MyDatabaseActivity database = new MyDatabaseActivity(RuntimeEnvironment.getApplication()).openToWrite();
        database.insert("1200", "300", "500", "400", "0.9", "45.5", "2026-12-01");
        database.insert("800", "200", "350", "250", "0.6", "30.2", "2026-12-02");
        database.close();

        ListView list = launch();

        // A count of 2 from fourteen flat strings shows that the adapter groups them seven per
        // row.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(List.of("1200", "300", "500", "400", "0.9", "45.5", "2026-12-01"), shown(list, 0));
        assertEquals(List.of("800", "200", "350", "250", "0.6", "30.2", "2026-12-02"), shown(list, 1));
    }

    @Test
    public void opensToAnEmptyListWithNoSavedWalk() {
        // Robolectric gives each test a fresh application, so the walks saved by the other test
        // are not present here.
        assertEquals(0, launch().getAdapter().getCount());
    }
}
