/*
 * A single SQLite helper for the app database whose schema comes entirely from the SolvaVikTables
 * enum at version 9. onCreate issues one CREATE TABLE per constant, and any version increase drops
 * every listed table and creates it again, discarding stored rows. Adding a column therefore means
 * editing the enum and raising the version.
 */
package kr.solvavik.abouthere.module.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GSqlHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "SolvaVik.db";
    private static GSqlHelper instance;

    public static GSqlHelper getInstance(Context context) {
        // Created lazily on first call; later calls ignore their context.
        if (instance == null) {
            instance = new GSqlHelper(context);
        }

        return instance;
    }

    private GSqlHelper(Context c) {
        super(c, DATABASE_NAME, null, 9);
    }

    private void createTables(SQLiteDatabase db) {
        for (SolvaVikTables table : SolvaVikTables.values()) {
            StringBuilder sb = new StringBuilder();
            // The first column always becomes PRIMARY KEY AUTOINCREMENT, so its type must be
            // INTEGER; TBL_SEARCH_KEYWORD yields "CREATE TABLE TBL_SEARCH_KEYWORD (id INTEGER
            // PRIMARY KEY AUTOINCREMENT,keyword TEXT,reg_date DATE);".
            sb.append("CREATE TABLE ").append(table.name()).append(" (").append(table.columnNames[0]).append(" ").append(table.columnTypes[0]).append(" PRIMARY KEY AUTOINCREMENT,");

            for (int i = 1; i < table.columnNames.length; i++) {
                sb.append(table.columnNames[i]).append(" ").append(table.columnTypes[i]).append(",");
            }

            // Removes the trailing comma left by the last column.
            sb.deleteCharAt(sb.length() - 1);
            sb.append(");");

            db.execSQL(sb.toString());
        }
    }

    private void dropTables(SQLiteDatabase db) {
        for (SolvaVikTables table : SolvaVikTables.values()) {
            db.execSQL("DROP TABLE IF EXISTS " + table.name());
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion <= oldVersion) {
            return;
        }

        dropTables(db);
        createTables(db);
    }

    /**
     * columnNames and columnTypes are parallel arrays and must have equal length.
     */
    public enum SolvaVikTables {
        TBL_SEARCH_KEYWORD(new String[]{"id", "keyword", "reg_date"}, new String[]{"INTEGER", "TEXT", "DATE"}),

        CHAT_BOT(new String[]{"_id", "user_id", "msg", "type", "_date", "is_head", "is_last", "is_time", "options", "status", "rule_id", "content", "checkoption"},
                new String[]{"INTEGER", "TEXT", "TEXT", "INTEGER", "INTEGER", "INTEGER default '0'", "INTEGER default '1'", "INTEGER default '1'", "DATA", "TEXT", "TEXT", "TEXT", "TEXT"});

        public String[] columnNames;
        public String[] columnTypes;

        SolvaVikTables(String[] columnNames, String[] columnTypes) {
            this.columnNames = columnNames;
            this.columnTypes = columnTypes;
        }
    }
}
