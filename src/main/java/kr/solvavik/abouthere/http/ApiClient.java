/*
 * Turns an ApiManager constant plus loose parameters into a Volley GsonRequest on one process-wide
 * queue, and reports the start and the outcome to a single listener. sendApi sorts the parameters
 * into query or form values, path segments and a body, builds the URL through ApiManager.getUrl,
 * and tags the request with its request code so that cancelAll can drop it. sendApiWithUpload
 * builds its own multipart body instead. The success and error callbacks both end in onApiResult
 * with the same constant, and statusOf maps a Volley error to a status.
 */
package kr.solvavik.abouthere.http;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.util.Logger2;

/**
 * Sends an ApiManager call and hands its answer to the listener as
 * (call, HTTP status, success, parsed answer, error). A call that reaches no server reports 408.
 * <p>
 * Parameters after the answer type: a Map gives the query (GET) or form (other methods) values,
 * a String or number is added to the path, an Object[] is read the same way item by item, and any
 * other object is sent as the JSON body.
 */
public class ApiClient {

    public interface ApiListener {
        void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error);

        /** A call was sent (the screens show their progress from here). */
        default void onApiStart(ApiManager api, int requestCode) {
        }
    }

    /**
     * Reported when Volley times out or finds no connection, so that no HTTP response exists.
     */
    public static final int STATUS_TIMEOUT = 408;

    /**
     * Shared by every ApiClient and created on first use by getQueue.
     */
    private static RequestQueue queue;

    private final Context context;
    private final ApiListener listener;

    public ApiClient(Context context, ApiListener listener) {
        // Only the application context is kept, so the client holds no reference to the calling
        // screen's Activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * synchronized so that two first callers on different threads do not build two queues.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public <T> void sendApi(ApiManager api, TypeToken<T> type, Object... params) {
        // Request code 0 tags these requests, so cancelAll(0) drops all of them together.
        sendApi(0, api, type, params);
    }

    /**
     * @param requestCode kept as the request's tag, so cancelAll(requestCode) drops the calls sent
     *                    with it
     */
    public <T> void sendApi(int requestCode, final ApiManager api, TypeToken<T> type, Object... params) {
        Map<String, String> values = new LinkedHashMap<>();
        List<Object> segments = new java.util.ArrayList<>();
        Object body = null;
        // Nested Object[] arguments are expanded here, so arrays a caller passes on from its own
        // varargs are read item by item.
        for (Object param : flatten(params)) {
            if (param instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) param).entrySet()) {
                    // A later map that repeats a key overwrites the earlier value; null keys or
                    // values become the text null.
                    values.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            } else if (param instanceof CharSequence || param instanceof Number) {
                segments.add(param);
            } else if (param != null) {
                // Null parameters are skipped; if several other objects are given, the last one
                // becomes the body.
                body = param;
            }
        }
        // Segments keep their argument order: sendApi(RECENT_HOSTEL, type, 2) gives the server
        // address plus /recent_hostel/2.
        String url = api.getUrl(segments.toArray());
        if (api.getMethod() == Request.Method.GET && !values.isEmpty()) {
            StringBuilder query = new StringBuilder(url);
            char sep = '?';
            for (Map.Entry<String, String> e : values.entrySet()) {
                query.append(sep).append(android.net.Uri.encode(e.getKey())).append('=').append(android.net.Uri.encode(e.getValue()));
                sep = '&';
            }
            url = query.toString();
            // Values moved into the query are cleared so they are not also passed to the request
            // as form values; e.g. {page=1, q=a b} gives ?page=1&q=a%20b.
            values.clear();
        }
        Logger2.d("sendApi " + api + " " + url);
        GsonRequest<T> request = new GsonRequest<>(api.getMethod(), url, type.getType(), values, body,
                (response, statusCode) -> listener.onApiResult(api, statusCode, true, response, null),
                error -> listener.onApiResult(api, statusOf(error), false, null, error));
        request.setTag(requestCode);
        getQueue(context).add(request);
        // onApiStart is called only after the request has been queued.
        listener.onApiStart(api, requestCode);
    }

    /**
     * Sends the call as a multipart form: the values as text parts, the files (by part name) as file
     * parts; the answer comes back like sendApi's.
     */
    public <T> void sendApiWithUpload(final ApiManager api, TypeToken<T> type, final Map<String, java.io.File> files,
                                      final Map<String, String> values) {
        // Made for each request from the clock; the same boundary must appear in the content type
        // and between the body parts.
        final String boundary = "----abouthere" + System.currentTimeMillis();
        String url = api.getUrl();
        Logger2.d("sendApiWithUpload " + api + " " + url);
        GsonRequest<T> request = new GsonRequest<T>(Request.Method.POST, url, type.getType(), values, null,
                (response, statusCode) -> listener.onApiResult(api, statusCode, true, response, null),
                error -> listener.onApiResult(api, statusOf(error), false, null, error)) {
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + boundary;
            }

            @Override
            public byte[] getBody() {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                try {
                    if (values != null) {
                        for (Map.Entry<String, String> e : values.entrySet()) {
                            // Each text part is framed as --boundary, a Content-Disposition header
                            // naming the field, a blank line, then the value.
                            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                    + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
                        }
                    }
                    if (files != null) {
                        for (Map.Entry<String, java.io.File> e : files.entrySet()) {
                            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                    + "\"; filename=\"" + e.getValue().getName()
                                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                            // The whole file is read into memory and written after its part
                            // header.
                            out.write(java.nio.file.Files.readAllBytes(e.getValue().toPath()));
                            out.write("\r\n".getBytes("UTF-8"));
                        }
                    }
                    // The closing delimiter, the boundary followed by --, ends the multipart body.
                    out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                } catch (java.io.IOException e) {
                    // On a read or write failure, the parts written so far are still returned as
                    // the body.
                    Logger2.e(e);
                }
                return out.toByteArray();
            }
        };
        getQueue(context).add(request);
        // Upload calls report request code 0 to onApiStart.
        listener.onApiStart(api, 0);
    }

    public void cancelAll(int requestCode) {
        getQueue(context).cancelAll(requestCode);
    }

    private static List<Object> flatten(Object[] params) {
        List<Object> out = new java.util.ArrayList<>();
        // A null varargs array yields no parameters.
        if (params == null) return out;
        for (Object p : params) {
            // The recursion flattens any depth: (map, {5, {x}}) becomes map, 5, x.
            if (p instanceof Object[]) out.addAll(flatten((Object[]) p));
            else out.add(p);
        }
        return out;
    }

    private static int statusOf(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null) return response.statusCode;
        // A response's own status always wins; otherwise 0 marks any other error that has no
        // response.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) return STATUS_TIMEOUT;
        return 0;
    }
}
