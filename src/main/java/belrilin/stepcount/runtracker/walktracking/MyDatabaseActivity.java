/*
 * Wraps an SQLite database with two tables: one row per recorded walk (total, small, medium and
 * hard steps, calories, distance, date) and one for user profile details. It is built directly
 * with a Context rather than being started as an activity. openToRead or openToWrite must run
 * before any query, insert or delete, because they create the helper and set sqLiteDatabase. close
 * then releases the helper. Every column is stored as text. Each query returns a Cursor over all
 * rows with no filter or ordering, which the caller must step through and close.
 */
package belrilin.stepcount.runtracker.walktracking;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseActivity extends Activity {
    public static final String KEY_ID = "_id";
    public static final String KEY_STEPS= "steps";
    public static final String KEY_DATE= "Date";
    public static final String KEY_FIRSTNAME= "FirstName";
    public static final String KEY_LASTNAME= "LastName";
    public static final String KEY_WEIGHT= "Weight";
    public static final String KEY_DOB= "dob";
    public static final String KEY_GENDER= "Gender";
    public static final String KEY_DISTANCE= "Distance";
    public static final String KEY_CALORIES= "Calories";
    public static final String KEY_MEDIUMSTEPS= "MediumSteps";
    public static final String KEY_HARDSTEPS= "HardSteps";
    public static final String KEY_SMALLSTEPS= "SmallSteps";
    public static final String KEY_HEIGHT= "Height";

    public static final String MYDATABASE_NAME = "PEDOMETER_DATABASE";
    public static final String MYDATABASE_TABLE = "PEDOMETER_RECORD";
    public static final String MYDATABASE_USERINFO_TABLE = "PEDOMETER_USERINFO";
    /**
     * This is passed to the helper. Raising it makes onUpgrade drop and recreate both tables,
     * which loses every stored row.
     */
    public static final int MYDATABASE_VERSION = 1;

    private SQLiteHelper sqLiteHelper;
    private SQLiteDatabase sqLiteDatabase;

    private Context context;

    /**
     * Every data column is not null. If any field is null, the insert fails, and
     * SQLiteDatabase.insert reports that by returning -1 instead of throwing.
     */
    private static final String SCRIPT_CREATE_RECORD_TABLE =
            "create table " + MYDATABASE_TABLE + " ("
                    + KEY_ID + " integer primary key autoincrement, "
                    + KEY_STEPS + " text not null, "
                    + KEY_SMALLSTEPS + " text not null, "
                    + KEY_MEDIUMSTEPS + " text not null, "
                    + KEY_HARDSTEPS + " text not null, "
                    + KEY_CALORIES + " text not null, "
                    + KEY_DISTANCE + " text not null, "
                    + KEY_DATE + " text not null" + ");";

    private static final String SCRIPT_CREATE_USERINFO_TABLE =
            "create table " + MYDATABASE_USERINFO_TABLE + " ("
                    + KEY_ID + " integer primary key autoincrement, "
                    + KEY_FIRSTNAME + " text not null, "
                    + KEY_LASTNAME + " text not null, "
                    + KEY_DOB + " text not null, "
                    + KEY_GENDER + " text not null, "
                    + KEY_WEIGHT + " text not null, "
                    + KEY_HEIGHT + " text not null" + ");";

    public MyDatabaseActivity(Context c){
        context = c;
    }

    /**
     * When the database file does not exist yet, either open call makes the helper run onCreate,
     * which builds both tables.
     */
    public MyDatabaseActivity openToRead() throws SQLException {
        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getReadableDatabase();
        return this;
    }

    public MyDatabaseActivity openToWrite() throws SQLException {
        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;
    }

    /**
     * Only valid after an open call, since sqLiteHelper is null until then.
     */
    public void close() {
        sqLiteHelper.close();
    }

    public Cursor queueAll() {
        // The cursor column order differs from the table's creation order. Here index 5 is
        // distance and index 6 is calories, while the create script puts calories before distance.
        String[] columns = new String[] {KEY_ID, KEY_STEPS, KEY_SMALLSTEPS, KEY_MEDIUMSTEPS, KEY_HARDSTEPS, KEY_DISTANCE, KEY_CALORIES, KEY_DATE};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }

    /**
     * These single-column queries each return one value per record at cursor index 0, in the
     * table's natural row order.
     */
    public Cursor allCalories() {
        String[] columns = new String[] { KEY_CALORIES};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }

    public Cursor allDistance() {
        String[] columns = new String[] { KEY_DISTANCE};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }

    public Cursor allSmallSteps() {
        String[] columns = new String[] { KEY_SMALLSTEPS};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }
    public Cursor allMediumSteps() {
        String[] columns = new String[] { KEY_MEDIUMSTEPS};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }
    public Cursor allHardSteps() {
        String[] columns = new String[] { KEY_HARDSTEPS};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }
    /**
     * Returns only the stored date text of each record; any duration has to be worked out by the
     * caller.
     */
    public Cursor totalTime() {
        String[] columns = new String[] { KEY_DATE};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
        return cursor;
    }
    /**
     * Distance comes before calories in the parameter list. The method returns the new row's _id,
     * or -1 if the insert fails.
     */
    public long insert(String steps, String smallSteps, String mediumSteps, String hardSteps, String distance, String  calories, String date) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_STEPS, steps);
        contentValues.put(KEY_SMALLSTEPS, smallSteps);
        contentValues.put(KEY_MEDIUMSTEPS, mediumSteps);
        contentValues.put(KEY_HARDSTEPS, hardSteps);
        contentValues.put(KEY_DISTANCE, distance);
        contentValues.put(KEY_CALORIES, calories);
        contentValues.put(KEY_DATE, date);
        return sqLiteDatabase.insert(MYDATABASE_TABLE, null, contentValues);
    }

    /**
     * Each call adds another row rather than replacing the existing profile. Clearing earlier rows
     * is left to delete_allUserInfo.
     */
    public long insertUserInfo(String fname, String lname, String dob, String gender, String weight, String height) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_FIRSTNAME, fname);
        contentValues.put(KEY_LASTNAME, lname);
        contentValues.put(KEY_DOB, dob);
        contentValues.put(KEY_GENDER, gender);
        contentValues.put(KEY_WEIGHT, weight);
        contentValues.put(KEY_HEIGHT, height);
        return sqLiteDatabase.insert(MYDATABASE_USERINFO_TABLE, null, contentValues);
    }

    public Cursor queueAllUserInfo() {
        String[] columns = new String[] {KEY_ID, KEY_FIRSTNAME, KEY_LASTNAME, KEY_DOB, KEY_GENDER, KEY_WEIGHT, KEY_HEIGHT};
        Cursor cursor = sqLiteDatabase.query(MYDATABASE_USERINFO_TABLE, columns, null, null, null, null, null);
        return cursor;
    }

    /**
     * Deletes only the record whose _id equals id; an unknown id deletes nothing. Exceptions are
     * printed and swallowed, so the caller cannot tell whether the delete succeeded.
     */
    public void delete_byID(int id){
        try {
            sqLiteDatabase.delete(MYDATABASE_TABLE, KEY_ID + "=" + id, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the walk records but leaves the user info table untouched. Because the key uses
     * AUTOINCREMENT, SQLite does not reuse the old _id values afterwards.
     */
    public void delete_all(){
        sqLiteDatabase.delete(MYDATABASE_TABLE,null,null);
    }

    public void delete_allUserInfo(){
        sqLiteDatabase.delete(MYDATABASE_USERINFO_TABLE,null,null);
    }

    /**
     * This is an inner, non-static class, so each helper keeps a reference to the enclosing object
     * and can use its create scripts.
     */
    public class SQLiteHelper extends SQLiteOpenHelper {

        public SQLiteHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SCRIPT_CREATE_RECORD_TABLE);
            db.execSQL(SCRIPT_CREATE_USERINFO_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Both tables are dropped before onCreate rebuilds them, so a version change starts
            // from an empty database.
            db.execSQL("DROP TABLE IF EXISTS " + MYDATABASE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + MYDATABASE_USERINFO_TABLE);
            onCreate(db);
        }
    }
}
