package kr.solvavik.abouthere.module.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's local database (GSqlHelper's tables) as the usage-history screen opens it.
 */
public class HistoryDatabase {

    private final GSqlHelper helper;
    private SQLiteDatabase database;

    public HistoryDatabase(Context context) {
        helper = GSqlHelper.getInstance(context.getApplicationContext());
    }

    /** Opens the database for writing, once; later calls return the open one. */
    public SQLiteDatabase openDatabase() {
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        return database;
    }
}
