/*
 * Wraps a private SQLite database holding one table of id, name and colour rows, plus a counter in
 * the default SharedPreferences that supplies ids for new rows. Each instance opens the database
 * and creates the table if it is missing, so any screen can build its own instance. Rows are read
 * by position through a fresh, unordered SELECT, and deleted or updated by id. The counter starts
 * at 101 and is stored again after every insert, so ids keep rising across runs.
 */
package com.lorvebex.game.whattodo;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;

public class WheelStore {

    String dbName = "WheelDatabase";
    String tableName = "WheelTable";
    String idColumn = "id";
    String nameColumn = "names";
    String colorColumn = "colors";
    SharedPreferences prefs;  //for permanent id storage
    int id;
    SQLiteDatabase db;

    public WheelStore(Context context) {

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // 101 is the first id handed out when the key has never been stored.
        id = prefs.getInt("MyUniqueIdKey", 101);

        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        // The id column is VARCHAR, so ids are stored as text, and deleteRow and updateRow match
        // them through string arguments.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "("
                + idColumn + " VARCHAR(50) PRIMARY KEY,"
                + nameColumn + " VARCHAR(50)," + colorColumn + " VARCHAR("
                + "50));");

        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);
        cursor.close();
    }

    public void loadAll() {

        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);

        while (cursor.moveToNext()) {
        }
        cursor.close();
    }

    public void deleteRow(int id) {
        // delete returns the number of rows removed, which is 0 when no row has that id.
        int result = db.delete(tableName,idColumn+"=?",new String[]{String.valueOf(id)});
        Log.e("result", ":"+result);

    }

    public void insertRow(int id, String name, String color) {

        ContentValues values = new ContentValues();
        // The stored counter is used, not the id parameter: with a counter of 105, row 105 is
        // inserted and the counter becomes 106.
        values.put(idColumn, this.id);
        values.put(nameColumn, name);
        values.put(colorColumn, color);
        // SQLiteDatabase.insert returns -1 on failure, such as a duplicate key, instead of
        // throwing, and the counter below still advances.
        db.insert(tableName, null, values);
        //incrementing id
        this.id++;
        // commit writes synchronously, so a WheelStore created right afterwards reads the new
        // counter.
        prefs.edit().putInt("MyUniqueIdKey", this.id).commit();

    }

    public void updateRow(String id, String updatedName, String updatedColor) {


        Log.e("Database Updation", "Called");
        ContentValues values = new ContentValues();
        values.put(idColumn, id);
        values.put(nameColumn, updatedName);
        values.put(colorColumn, updatedColor);

        // The row is matched by its text id, and all three columns are overwritten with the given
        // values.
        db.update(tableName, values, idColumn + "=?", new String[]{id});
    }

    /**
     * Walks the unordered result row by row; pos must be below the row count, otherwise reading
     * the column fails. Each cursor is closed before the value is returned.
     */
    public String getColorAt(int pos) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);
        String color = "";
        cursor.moveToFirst();
        for (int i = 0;
             i != pos;
             i++)
            cursor.moveToNext();
        color = cursor.getString(cursor.getColumnIndex(colorColumn));
        cursor.close();
        return color;
    }

    public String getIdAt(int pos) {

        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);
        String id = "";

        cursor.moveToFirst();


        // Moves forward pos times from the first row, so pos 2 reads the third row returned; a pos
        // at or past the row count leaves the cursor off the rows and the read below fails.
        for (int i = 0;
             i != pos;
             i++)
            cursor.moveToNext();

        id = cursor.getString(
                cursor.getColumnIndex(idColumn));
        cursor.close();
        return id;
    }

    public String getNameAt(int pos) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);

        String name = "";

        cursor.moveToFirst();


        for (int i = 0;
             i != pos;
             i++)
            cursor.moveToNext();

            // Uses the same positional walk as getColorAt and getIdAt, so one pos reads the same
            // row in all three only while the table is unchanged between calls.
            name = cursor.getString(
                    cursor.getColumnIndex(nameColumn));
        cursor.close();
        return name;

    }
}
