/*
 * Exposes six SQLite tables (test, intent_data, search_history, building, home,
 * search_history_act) through content URIs under one authority. Each call first matches the URI to
 * a numeric code. query and delete turn that code into a QueryBuilder that names the table and,
 * for item paths, adds an _id filter, while insert and update switch on the code and call
 * SQLiteDatabase directly. dbHelper is set in onCreate, which the framework runs before any other
 * call, and applyBatch wraps a list of operations in one transaction.
 */
package kr.solvavik.abouthere.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;

public class MyProvider extends ContentProvider {

	private static final String TAG = "MyProvider";

	private DatabaseHelper dbHelper;
	/**
	 * Built once at class load; match returns the code registered for a path, or NO_MATCH (-1) for
	 * anything else, which falls through every switch below.
	 */
	private static final UriMatcher URI_MATCHER = buildUriMatcher();

	// Define the UriMatcher integer id values
	private static UriMatcher buildUriMatcher() {
		// Even codes name a whole table and odd codes one row whose id is the segment after the
		// table name; "*" matches exactly one segment, so building/7 gives 107 but building/7/x
		// matches nothing. search_history_act has only a collection code.
		final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		final String authority = "kr.solvavik.abouthere";

		matcher.addURI(authority, "test", 100);
		matcher.addURI(authority, "test/*", 101);

		matcher.addURI(authority, "intent_data", 102);
		matcher.addURI(authority, "intent_data/*", 103);

		matcher.addURI(authority, "search_history", 104);
		matcher.addURI(authority, "search_history/*", 105);

		matcher.addURI(authority, "building", 106);
		matcher.addURI(authority, "building/*", 107);

		matcher.addURI(authority, "home", 108);
		matcher.addURI(authority, "home/*", 109);

		matcher.addURI(authority, "search_history_act", 110);

		return matcher;
	}

	@Override
	public String getType(Uri uri) {
		// Collection codes map to a cursor.dir type and item codes to cursor.item; unmatched URIs
		// get null.
		final int match = URI_MATCHER.match(uri);
		switch (match) {
			case 100:
				return "vnd.android.cursor.dir/vnd.kr.solvavik.aboutheretest";
			case 101:
				return "vnd.android.cursor.item/vnd.kr.solvavik.aboutheretest";
			case 102:
				return "vnd.android.cursor.dir/vnd.kr.solvavik.abouthereintent_data";
			case 103:
				return "vnd.android.cursor.item/vnd.kr.solvavik.abouthereintent_data";
			case 104:
				return "vnd.android.cursor.dir/vnd.kr.solvavik.aboutheresearch_history";
			case 105:
				return "vnd.android.cursor.item/vnd.kr.solvavik.aboutheresearch_history";
			case 106:
				return "vnd.android.cursor.dir/vnd.kr.solvavik.aboutherebuilding";
			case 107:
				return "vnd.android.cursor.item/vnd.kr.solvavik.aboutherebuilding";
			case 108:
				return "vnd.android.cursor.dir/vnd.kr.solvavik.aboutherehome";
			case 109:
				return "vnd.android.cursor.item/vnd.kr.solvavik.aboutherehome";
			case 110:
				return "vnd.android.cursor.dir/vnd.kr.solvavik.aboutheresearch_history_act";
		}
		return null;
	}

	@Override
	public boolean onCreate() {
		final Context context = getContext();
		dbHelper = new DatabaseHelper(context);
		// dbHelper is only constructed here; query, insert, update, delete and applyBatch all open
		// the database through it.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		final SQLiteDatabase db = dbHelper.getReadableDatabase();
		// An unmatched URI yields a builder with no table set; item paths other than test add
		// an id filter here.
		final QueryBuilder queryBuilder = queryForMatch(uri, URI_MATCHER.match(uri));
		return queryBuilder.where(selection, selectionArgs).query(db, projection, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Only the six collection codes insert; item URIs and unmatched ones skip the switch and
		// return null without notifying.
		final int match = URI_MATCHER.match(uri);

		switch (match) {

			case 100:
				// The new row id becomes the tail of the returned URI: id 42 is passed as the
				// string "42" to TEST_CONTENT_URI.build. The cases below repeat this with their
				// own table and contract URI.
				final long testId = db.insertOrThrow("test", null, values);
				getContext().getContentResolver().notifyChange(uri, null);

				if(testId < 0) {
					return null;
				}

				return ProviderContract.TEST_CONTENT_URI.build(String.valueOf(testId));

			case 102:
				final long intentId = db.insertOrThrow("intent_data", null, values);
				getContext().getContentResolver().notifyChange(uri, null);

				if(intentId < 0) {
					return null;
				}

				return ProviderContract.INTENT_DATA_CONTENT_URI.build(String.valueOf(intentId));

			case 104:
				final long searchHistoryId = db.insertOrThrow("search_history", null, values);
				getContext().getContentResolver().notifyChange(uri, null);

				if(searchHistoryId < 0) {
					return null;
				}

				return ProviderContract.SEARCH_HISTORY_CONTENT_URI.build(String.valueOf(searchHistoryId));

			case 106:
				final long buildingId = db.insertOrThrow("building", null, values);
				getContext().getContentResolver().notifyChange(uri, null);

				if(buildingId < 0) {
					return null;
				}

				return ProviderContract.BUILDING_CONTENT_URI.build(String.valueOf(buildingId));

			case 108:
				final long homeId = db.insertOrThrow("home", null, values);
				getContext().getContentResolver().notifyChange(uri, null);

				if(homeId < 0) {
					return null;
				}

				return ProviderContract.HOME_CONTENT_URI.build(String.valueOf(homeId));

			case 110:
				final long searchHistoryActId = db.insertOrThrow("search_history_act", null, values);
				getContext().getContentResolver().notifyChange(uri, null);

				if(searchHistoryActId < 0) {
					return null;
				}

				return ProviderContract.SEARCH_HISTORY_ACT_CONTENT_URI.build(String.valueOf(searchHistoryActId));

		}

		return null;
	}

	/**
	 * Used only by delete; item paths add an id filter from their last segment, which is
	 * combined with the caller's where clause. Unlike query, the test item path filters too.
	 */
	private QueryBuilder queryForUri(Uri uri) {
		final int match = URI_MATCHER.match(uri);
		final QueryBuilder builder = queryForMatch(uri, match);
		return match == 101 ? builder.where("_id=?", uri.getPathSegments().get(1)) : builder;
	}

	private QueryBuilder queryForMatch(Uri uri, int match) {
		final QueryBuilder builder = new QueryBuilder();
		// Both test codes give the whole test table with no id filter; an unmatched code returns
		// the builder with no table set.
		switch (match) {
			case 100:
			case 101:
				return builder.table("test");

			case 102:
				return builder.table("intent_data");

			case 103:
				// Segment 0 is the table name and segment 1 the id, so intent_data/7 filters on
				// _id=? with "7".
				String pathSegment = uri.getPathSegments().get(1);
				return builder.table("intent_data").where("_id=?", pathSegment);

			case 104:
				return builder.table("search_history");

			case 105:
				return builder.table("search_history").where("_id=?", uri.getPathSegments().get(1));

			case 106:
				return builder.table("building");

			case 107:
				return builder.table("building").where("_id=?", uri.getPathSegments().get(1));

			case 108:
				return builder.table("home");

			case 109:
				return builder.table("home").where("_id=?", uri.getPathSegments().get(1));

			case 110:
				return builder.table("search_history_act");
		}

		return builder;
	}

	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
		// If any operation throws, setTransactionSuccessful is skipped and endTransaction in
		// finally rolls the transaction back.
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();

		try {
			final int size = operations.size();
			final ContentProviderResult[] results = new ContentProviderResult[size];
			for(int i = 0; i < size; i++) {
				// apply calls back into this provider's insert, update, delete or query; passing
				// results and i lets an operation use ids returned by earlier ones through
				// back-references.
				results[i] = operations.get(i).apply(this, results, i);
			}
			db.setTransactionSuccessful();
			return results;
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {

		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsUpdated = 0;
		// Only collection codes update, with the caller's where clause as the sole filter; item
		// and unmatched URIs leave rowsUpdated at 0.
		final int match = URI_MATCHER.match(uri);

		switch (match) {
			case 100:
				rowsUpdated = db.update("test", values, whereClause, whereArgs);
				break;
			case 102:
				rowsUpdated = db.update("intent_data", values, whereClause, whereArgs);
				break;
			case 104:
				rowsUpdated = db.update("search_history", values, whereClause, whereArgs);
				break;
			case 106:
				rowsUpdated = db.update("building", values, whereClause, whereArgs);
				break;
			case 108:
				rowsUpdated = db.update("home", values, whereClause, whereArgs);
				break;
			case 110:
				rowsUpdated = db.update("search_history_act", values, whereClause, whereArgs);
				break;
		}
		// Runs for every URI, including ones that updated nothing.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

	@Override
	public int delete(Uri uri, String whereClause, String[] whereArgs) {
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The URI's table and id filter come first and the caller's clause is added after, so
		// home/3 gives table home and _id=? with "3" before the caller's clause.
		final QueryBuilder builder = queryForUri(uri).where(whereClause, whereArgs);
		int rowsDeleted = builder.delete(db);
		// Notifies even when no rows were deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

}
