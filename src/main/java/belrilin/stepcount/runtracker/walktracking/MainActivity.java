/*
 * Loads every saved walk once, at creation, and shows the walks in a full-screen ListView. Each
 * row's columns 1 to 7 are added in order to one flat string list, and CustomListView gets that
 * list.
 */
package belrilin.stepcount.runtracker.walktracking;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: lists the saved walks, one saved_record row per walk.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyDatabaseActivity database = new MyDatabaseActivity(this).openToRead();
        Cursor cursor = database.queueAll();
        List<String> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 0 holds the row id, so it is skipped. Each walk adds seven strings in column
            // order.
            for (int column = 1; column <= 7; column++) {
                data.add(cursor.getString(column));
            }
        }
        cursor.close();
        database.close();

        ListView listView = new ListView(this);
        listView.setAdapter(new CustomListView(this, data));
        setContentView(listView);
    }
}
