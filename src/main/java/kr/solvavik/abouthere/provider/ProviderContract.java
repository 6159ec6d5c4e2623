package kr.solvavik.abouthere.provider;

import android.net.Uri;

/**
 * The content URIs and columns of {@link MyProvider}'s tables.
 */
public final class ProviderContract {

    public static final String CONTENT_AUTHORITY = "kr.solvavik.abouthere";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static final ContentUri TEST_CONTENT_URI = new ContentUri("test");
    public static final ContentUri INTENT_DATA_CONTENT_URI = new ContentUri("intent_data");
    public static final ContentUri SEARCH_HISTORY_CONTENT_URI = new ContentUri("search_history");
    public static final ContentUri BUILDING_CONTENT_URI = new ContentUri("building");
    public static final ContentUri HOME_CONTENT_URI = new ContentUri("home");
    public static final ContentUri SEARCH_HISTORY_ACT_CONTENT_URI = new ContentUri("search_history_act");

    /** Every table: the row id. */
    public static final String ID = "_id";
    /** intent_data, building, home, test: the row's JSON. */
    public static final String DATA = "data";
    /** building: the place id the JSON belongs to. */
    public static final String PLACE_ID = "place_id";
    /** search_history, search_history_act: the word searched, its tab's type and when it was saved. */
    public static final String WORD = "word";
    public static final String TYPE = "type";
    public static final String DATE = "_date";

    private ProviderContract() {
    }

    /** The URI of one table; build(id) gives the URI of one of its rows. */
    public static final class ContentUri {
        private final Uri uri;

        ContentUri(String path) {
            uri = BASE_CONTENT_URI.buildUpon().appendPath(path).build();
        }

        public Uri getUri() {
            return uri;
        }

        public Uri build(String id) {
            return uri.buildUpon().appendPath(id).build();
        }
    }
}
