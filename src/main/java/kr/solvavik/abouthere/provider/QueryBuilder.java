/*
 * Collects a table name, where clauses and their arguments, then runs a query or delete on a
 * database passed in. table() must come first; otherwise query and delete throw
 * IllegalStateException.
 */
package kr.solvavik.abouthere.provider;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a query or delete on one table of {@link MyProvider}: each where() adds a clause (joined by AND)
 * with its arguments; a null or empty clause adds nothing.
 */
public class QueryBuilder {

    private String table;
    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();

    public QueryBuilder table(String table) {
        this.table = table;
        return this;
    }

    public QueryBuilder where(String clause, String... args) {
        if (TextUtils.isEmpty(clause)) {
            return this;
        }
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        // The parentheses keep an OR inside one clause from mixing with the AND: "a=? OR b=?" then
        // "c=?" give "(a=? OR b=?) AND (c=?)".
        selection.append('(').append(clause).append(')');
        // Arguments are appended in call order, so they match the ? marks as the clauses are
        // joined.
        if (args != null) {
            selectionArgs.addAll(Arrays.asList(args));
        }
        return this;
    }

    public Cursor query(SQLiteDatabase db, String[] projection, String orderBy) {
        assertTable();
        return db.query(table, projection, getSelection(), getSelectionArgs(), null, null, orderBy);
    }

    public int delete(SQLiteDatabase db) {
        assertTable();
        return db.delete(table, getSelection(), getSelectionArgs());
    }

    private String getSelection() {
        // null selects every row, so delete with no where() call empties the table.
        return selection.length() == 0 ? null : selection.toString();
    }

    private String[] getSelectionArgs() {
        return selectionArgs.toArray(new String[0]);
    }

    private void assertTable() {
        if (table == null) {
            throw new IllegalStateException("Table not specified");
        }
    }
}
