package kr.solvavik.abouthere.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.model.MenuNewBean;
import kr.solvavik.abouthere.model.SearchBean;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.PrefUtil;

import static kr.solvavik.abouthere.provider.ProviderContract.DATA;
import static kr.solvavik.abouthere.provider.ProviderContract.DATE;
import static kr.solvavik.abouthere.provider.ProviderContract.ID;
import static kr.solvavik.abouthere.provider.ProviderContract.PLACE_ID;
import static kr.solvavik.abouthere.provider.ProviderContract.WORD;

/**
 * The older screens' store, through {@link MyProvider}: the bean a screen hands to the next one (its row's URI
 * goes in the intent's data), the search words of each search tab, the last place details, and the menus'
 * "new" flags (kept in the preferences).
 */
public class DataProvider {

    /** SearchFragment.TabMenu.ACTIVITY's type: its words are kept apart from the stays' words. */
    public static final int SEARCH_TYPE_ACTIVITY = 1002;

    private static final String PREF_MENU_IS_NEW = "menu_is_new";

    private DataProvider() {
    }

    /** Saves the bean as JSON and returns the URI that reads it back. */
    public static Uri putData(Context context, Object bean) {
        return putData(context, bean, bean == null ? Object.class : bean.getClass());
    }

    /** Saves the bean as JSON of the given type and returns the URI that reads it back. */
    public static Uri putData(Context context, Object bean, Type type) {
        ContentValues values = new ContentValues();
        values.put(DATA, JsonUtil.getInstance().toJson(bean, type));
        return context.getContentResolver().insert(ProviderContract.INTENT_DATA_CONTENT_URI.getUri(), values);
    }

    /** The bean saved under the URI that putData gave, or null when there is none. */
    public static <T> T getData(Context context, Uri uri, Class<T> type) {
        if (uri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? JsonUtil.getInstance().fromJson(cursor.getString(0), type) : null;
        } finally {
            cursor.close();
        }
    }

    /** Keeps the place's detail JSON, one row a place. */
    public static void putBuilding(Context context, int placeId, String json) {
        Uri uri = ProviderContract.BUILDING_CONTENT_URI.getUri();
        context.getContentResolver().delete(uri, PLACE_ID + "=?", new String[]{String.valueOf(placeId)});
        ContentValues values = new ContentValues();
        values.put(PLACE_ID, placeId);
        values.put(DATA, json);
        context.getContentResolver().insert(uri, values);
    }

    /** Saves a searched word as the tab's newest; the same word is kept once. */
    public static void putSearch(int type, Context context, String keyword) {
        deleteSearch(type, context, keyword);
        ContentValues values = new ContentValues();
        values.put(WORD, keyword);
        values.put(DATE, DateFormats.YYYY_MM_DD_E_HH_MM.print(DateTime.now()));
        context.getContentResolver().insert(searchUri(type), values);
    }

    /** The tab's words, newest first, at most limit of them. */
    public static List<SearchBean> getSearches(int type, Context context, int limit) {
        List<SearchBean> searches = querySearches(context, searchUri(type), null, null);
        return searches.size() > limit ? new ArrayList<>(searches.subList(0, limit)) : searches;
    }

    /** The tab's words that hold the keyword, newest first. */
    public static List<SearchBean> getHistoryLike(int type, Context context, String keyword) {
        return querySearches(context, searchUri(type), WORD + " LIKE ?", new String[]{"%" + keyword + "%"});
    }

    public static void deleteSearch(int type, Context context, String keyword) {
        context.getContentResolver().delete(searchUri(type), WORD + "=?", new String[]{keyword});
    }

    public static void deleteSearchAll(int type, Context context) {
        context.getContentResolver().delete(searchUri(type), null, null);
    }

    /** Deletes the words of every tab. */
    public static void deleteSearchAll(Context context) {
        context.getContentResolver().delete(ProviderContract.SEARCH_HISTORY_CONTENT_URI.getUri(), null, null);
        context.getContentResolver().delete(ProviderContract.SEARCH_HISTORY_ACT_CONTENT_URI.getUri(), null, null);
    }

    /** How many words all tabs hold. */
    public static int getSearcheCount(Context context) {
        return querySearches(context, ProviderContract.SEARCH_HISTORY_CONTENT_URI.getUri(), null, null).size()
                + querySearches(context, ProviderContract.SEARCH_HISTORY_ACT_CONTENT_URI.getUri(), null, null).size();
    }

    /** The menus' "new" flags as last saved, "" when none were. */
    public static String getMenuIsNewStr() {
        return PrefUtil.getString(PREF_MENU_IS_NEW, "");
    }

    /** The menus' "new" flags as last saved; an empty bean when none were. */
    public static MenuNewBean getMenuIsNew() {
        MenuNewBean bean = null;
        try {
            bean = JsonUtil.getInstance().fromJson(getMenuIsNewStr(), MenuNewBean.class);
        } catch (Exception ignore) {
        }
        return bean == null ? new MenuNewBean() : bean;
    }

    public static void putMenuIsNew(String json) {
        PrefUtil.addParameter(PREF_MENU_IS_NEW, json);
    }

    public static void putMenuIsNew(MenuNewBean bean) {
        putMenuIsNew(new Gson().toJson(bean));
    }

    private static Uri searchUri(int type) {
        return type == SEARCH_TYPE_ACTIVITY ? ProviderContract.SEARCH_HISTORY_ACT_CONTENT_URI.getUri()
                : ProviderContract.SEARCH_HISTORY_CONTENT_URI.getUri();
    }

    private static List<SearchBean> querySearches(Context context, Uri uri, String selection, String[] args) {
        List<SearchBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{ID, WORD, DATE}, selection, args, ID + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(new SearchBean(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
