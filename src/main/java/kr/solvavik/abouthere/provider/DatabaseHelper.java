/*
 * Creates the SQLite file that backs the provider and rebuilds it when the version changes.
 * onCreate makes six tables in three shapes: test, intent_data and home hold an id and a JSON
 * text, building adds a place id, and the two search tables hold type, word and date.
 */
package kr.solvavik.abouthere.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import static kr.solvavik.abouthere.provider.ProviderContract.DATA;
import static kr.solvavik.abouthere.provider.ProviderContract.DATE;
import static kr.solvavik.abouthere.provider.ProviderContract.ID;
import static kr.solvavik.abouthere.provider.ProviderContract.PLACE_ID;
import static kr.solvavik.abouthere.provider.ProviderContract.TYPE;
import static kr.solvavik.abouthere.provider.ProviderContract.WORD;

/**
 * The database behind {@link MyProvider}: one table a content path.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "my_provider.db";
    /**
     * Raising this runs onUpgrade on existing installs, which drops every table with its rows.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{"test", "intent_data", "home"}) {
            db.execSQL("CREATE TABLE " + table + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATA + " TEXT)");
        }
        db.execSQL("CREATE TABLE building (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PLACE_ID + " INTEGER, "
                + DATA + " TEXT)");
        for (String table : new String[]{"search_history", "search_history_act"}) {
            db.execSQL("CREATE TABLE " + table + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + TYPE + " INTEGER, "
                    + WORD + " TEXT, " + DATE + " TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The DROP list must name every table onCreate makes, or the following onCreate fails on a
        // table that already exists.
        for (String table : new String[]{"test", "intent_data", "home", "building", "search_history", "search_history_act"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
