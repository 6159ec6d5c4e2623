package kr.solvavik.abouthere.util;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import kr.solvavik.abouthere.common.ui.extension.StringExKt;

/**
 * Text helpers of the older screens: HTML text, text that wraps at any character, and phrases of a view's text
 * set in bold or in a colour.
 */
public class HtmlUtils {

    public static Spanned fromHtml(String html) {
        if (html == null) html = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** Sets the text on the view in common's form that lines break at any character (getCUnitText), and returns it. */
    public static String getCUnitText(String text, TextView view) {
        String result = StringExKt.getCUnitText(text);
        if (view != null) view.setText(result);
        return result;
    }

    /** Sets in the given colour and in bold each phrase of the view's current text. */
    public static void setSpannableBoldText(TextView view, int color, String... phrases) {
        span(view, view.getText().toString(), color, true, phrases);
    }

    /** Sets in the given colour each phrase of the view's current text. */
    public static void setSpannableColorText(TextView view, int color, String... phrases) {
        span(view, view.getText().toString(), color, false, phrases);
    }

    /** Sets the text on the view with each given phrase in bold. */
    public static void setBoldText(TextView view, String text, String... phrases) {
        span(view, text, null, true, phrases);
    }

    private static void span(TextView view, String text, Integer color, boolean bold, String... phrases) {
        SpannableString spannable = new SpannableString(text);
        if (phrases != null) {
            for (String phrase : phrases) {
                if (phrase == null || phrase.isEmpty()) continue;
                int start = text.indexOf(phrase);
                while (start >= 0) {
                    int end = start + phrase.length();
                    if (color != null) {
                        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (bold) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    start = text.indexOf(phrase, end);
                }
            }
        }
        view.setText(spannable);
    }

    /** The texts joined by the separator: join(',', [a, b]) gives "a,b". */
    public static String join(char separator, java.util.List<String> texts) {
        return android.text.TextUtils.join(String.valueOf(separator), texts);
    }

    /** The phone number's digits alone: "1600-0000" gives "16000000", the form an SMS sender comes in. */
    public static String replacePhoneNumber(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** The parameters as a query string ("key=value&key2=value2", each part URL-encoded); stringToMap reads it back. */
    public static String mapToString(java.util.Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params == null) return "";
        for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            builder.append(android.net.Uri.encode(entry.getKey())).append('=')
                    .append(android.net.Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
        }
        return builder.toString();
    }

    /** The parameters of a query string that mapToString wrote, in their order. */
    public static java.util.Map<String, String> stringToMap(String query) {
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String part : query.split("&")) {
            int equals = part.indexOf('=');
            String key = equals < 0 ? part : part.substring(0, equals);
            String value = equals < 0 ? "" : part.substring(equals + 1);
            params.put(android.net.Uri.decode(key), android.net.Uri.decode(value));
        }
        return params;
    }

    /** The file path of a file Uri, or of a content Uri through the media store's data column (null if none). */
    public static String getPathFromUri(android.content.Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Reads a bundled JSON file (a resource on the class path, e.g. "yeogi/reservation3.json") as the given type. */
    public static <T> T getDataFromJson(String path, Class<T> type) {
        java.io.InputStream in = HtmlUtils.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalArgumentException("no such file: " + path);
        try (java.io.Reader reader = new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)) {
            return JsonUtil.getInstance().fromJson(reader, type);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
