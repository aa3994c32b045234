/*
 * Opens the SQLite file VoltDB.db at schema version 1 and saves VoltRecord values into its
 * VAWTable. insertRecord maps each record field to a column, opens a writable connection, inserts
 * one row, shows a toast and closes the connection, so each call uses a fresh one.
 */
package app.welnerex;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public final class VoltDbHelper extends SQLiteOpenHelper {
    public final void insertRecord(final Context context, VoltRecord voltrecord) {
        final ContentValues cv = new ContentValues();
        cv.put("SpinnerVolts", voltrecord.spinnerVolts);
        cv.put("VoltText", voltrecord.voltValue);
        cv.put("SpinnerAmps", voltrecord.spinnerAmps);
        cv.put("AmpText", voltrecord.ampValue);
        cv.put("SpinnerWatts", voltrecord.spinnerWatts);
        cv.put("WattText", voltrecord.wattValue);
        cv.put("SpinnerOhms", voltrecord.spinnerOhms);
        cv.put("OhmText", voltrecord.ohmValue);
        final SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.insert("VAWTable", null, cv);
            Toast.makeText(context, "Values Added", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        db.close();
    }
    
    /**
     * The cursorFactory argument is ignored; null is passed instead, so default cursors are used.
     */
    public VoltDbHelper(final Context context, final SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, "VoltDB.db", null, 1);
    }
    
    /**
     * Runs only when the database file is first created; recordid is filled by AUTOINCREMENT, and
     * each numeric column defaults to 0 when omitted.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            return;
        }
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS VAWTable (recordid INTEGER PRIMARY KEY AUTOINCREMENT,SpinnerVolts TEXT,VoltText DOUBLE DEFAULT 0,SpinnerAmps TEXT,AmpText DOUBLE DEFAULT 0,SpinnerWatts TEXT,WattText DOUBLE DEFAULT 0,SpinnerOhms TEXT,OhmText DOUBLE DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
