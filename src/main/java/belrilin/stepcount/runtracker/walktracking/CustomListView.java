/*
 * Adapter that shows a flat list of strings as rows of seven fields each. For row position p,
 * getView reads entries p*7 through p*7+6 into the seven text views of the saved_record layout and
 * returns the filled row. The shared fields index and txt_* are overwritten on every getView call,
 * so they only hold the values of the most recent row.
 */
package belrilin.stepcount.runtracker.walktracking;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomListView extends ArrayAdapter<String> {
    private final Activity context;
    private final List<String> data;
    /**
     * Read offset into data: row position starts at entry position * 7.
     */
    int index = 0;
    TextView txt_steps, txt_smallSteps, txt_mediumSteps, txt_hardSteps, txt_calories, txt_distance, txt_date;
    int list_position;

    public CustomListView(Activity context, List<String> data) {
        super(context, R.layout.saved_record, data);

        this.context = context;
        this.data = data;

    }

    /**
     * One row per walk, seven entries each.
     */
    @Override
    public int getCount() {
        // Integer division drops a partial group. For example, 15 entries give 2 rows, and entry
        // 14 is never shown.
        return data.size() / 7;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.saved_record, null, true);

        txt_steps = rowView.findViewById(R.id.txt_steps);
        txt_smallSteps = rowView.findViewById(R.id.txt_smallSteps);
        txt_mediumSteps = rowView.findViewById(R.id.txt_mediumSteps);
        txt_hardSteps = rowView.findViewById(R.id.txt_hardSteps);
        txt_distance = rowView.findViewById(R.id.txt_distance);
        txt_calories = rowView.findViewById(R.id.txt_calories);
        txt_date = rowView.findViewById(R.id.txt_date);


        // The whole list is copied into an array on every call, even though only seven entries are
        // read.
        String stepsRecord[] = data.toArray(new String[data.size()]);
        // For example, position 2 gives index 14, so the row shows entries 14 to 20. The list must
        // hold at least position*7+7 entries, or the reads below go out of bounds.
        index = position * 7;


        txt_steps.setText(stepsRecord[index]);
        txt_smallSteps.setText(stepsRecord[index + 1]);
        txt_mediumSteps.setText(stepsRecord[index + 2]);
        txt_hardSteps.setText(stepsRecord[index + 3]);
        // Within each group, entry 4 goes to the distance view and entry 5 to calories. The list
        // must therefore carry distance before calories.
        txt_distance.setText(stepsRecord[index + 4]);
        txt_calories.setText(stepsRecord[index + 5]);
        txt_date.setText(stepsRecord[index + 6]);


        return rowView;
    }
}
