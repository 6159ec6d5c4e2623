/*
 * A Volley request that sends either the given form parameters or, when a body object is given,
 * that object as UTF-8 JSON from one shared Gson. Volley calls parseNetworkResponse first, which
 * records the status code and decodes the answer into the caller's Type. deliverResponse then
 * hands that result and the recorded code to the Listener. An answer that can't be decoded becomes
 * a ParseError for the error listener instead.
 */
package kr.solvavik.abouthere.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Volley request of the older screens: sends form parameters or a JSON body and turns the JSON
 * answer into the type the caller asked for.
 */
public class GsonRequest<T> extends Request<T> {

    public static final String PROTOCOL_CHARSET = "utf-8";
    public static final String PROTOCOL_CONTENT_TYPE_HTML = "text/html; charset=utf-8";
    private static final String PROTOCOL_CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    /** Per-launch key that MyApplication sets; no file names a header it goes out under. */
    public static String USER_KEY;

    /**
     * A single Gson instance serves every request, both for encoding bodies and for decoding
     * answers.
     */
    private static final Gson gson = new Gson();

    private final Type type;
    private final Map<String, String> params;
    private final Object body;
    private final Listener<T> listener;
    /**
     * Written in parseNetworkResponse and read in deliverResponse, which Volley calls afterwards
     * for the same request.
     */
    private int statusCode;

    /** Gets the parsed answer with the HTTP status code it came with. */
    public interface Listener<T> {
        void onResponse(T response, int statusCode);
    }

    public GsonRequest(int method, String url, Type type, Map<String, String> params, Object body,
                       Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.type = type;
        this.params = params;
        this.body = body;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes these only when getBody falls back to the superclass, which happens
        // when no body object was given; with a body object they are not sent in the body.
        return params;
    }

    @Override
    public String getBodyContentType() {
        // Follows the same choice as getBody: JSON when a body object exists, else Volley's form
        // content type.
        return body != null ? PROTOCOL_CONTENT_TYPE_JSON : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body == null) return super.getBody();
        try {
            return gson.toJson(body).getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        statusCode = response.statusCode;
        try {
            // The charset comes from the Content-Type header of the response, falling back to
            // UTF-8 when the header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // Gson returns null for an empty answer, and that null is delivered as a success.
            T result = gson.fromJson(json, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response, statusCode);
    }
}
