/*
 * Builds URL connections for map API requests and parses their XML replies. getDownloadFromUrl
 * prepares reads, and getDownloadFromPostUrl prepares posts. Both check the static
 * MapUtils.mIsMapOp and mIsMapPickat flags to choose which key parameter, if any, to append, and
 * the post path then picks postHttps or postHttp. Every connection is wrapped by
 * FirebasePerfUrlConnection.instrument before it is configured. getDocument reads and parses a
 * connection's response, and getContentFromNode pulls single values out of the parsed elements.
 * Checked failures come back as null, so each step's result needs a null check.
 */
package com.skt.Tmap.util;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skt.Tmap.MapUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class HttpConnect {

	private static final String TAG = "HttpConnect";

    /**
     * Returns the node value of the first child of the first descendant whose tag is nameSpace, in
     * document order; null when no such element exists or it is empty, as with <name/>.
     */
    public static String getContentFromNode(Element element, String nameSpace) {
        NodeList nodeList = element.getElementsByTagName(nameSpace);
        if (nodeList.getLength() > 0 && nodeList.item(0).getFirstChild() != null) {
            return nodeList.item(0).getFirstChild().getNodeValue();
        }
        return null;
    }

    /**
     * getInputStream connects if needed and blocks for the response under the timeouts set when
     * the connection was built. The reader decodes with the platform default charset. Checked
     * exceptions from parser setup, I/O or XML parsing yield null; runtime exceptions propagate.
     */
    public static Document getDocument(URLConnection urlConnection) {
        try {
            DocumentBuilder documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            InputStream inputStream = urlConnection.getInputStream();
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            Document document;
            try {
                document = documentBuilder.parse(new InputSource(streamReader));
            } finally {
                if (inputStream != null) {
                    MapUtils.closeStream(inputStream);
                }
                MapUtils.closeStream(streamReader);
            }
            return document;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * mIsMapOp is checked first, so when both flags are set the appKey form wins. The key is
     * joined with '&', so url must already hold a query: a url ending in "?version=1" gains
     * "&appKey=" followed by the key.
     */
    public static URLConnection getDownloadFromPostUrl(String url, String postData, boolean isJSON) {
        URLConnection ret = null;
        try {
            String tmp = "" + url;
            if (MapUtils.mIsMapOp) {
                tmp = url + "&appKey=" + MapUtils.mApiKey;
                ret = postHttps(tmp, postData, isJSON);
            } else if (MapUtils.mIsMapPickat) {
                tmp = url + "&bizAppId=" + MapUtils.mApiKey;
                ret = postHttps(tmp, postData, isJSON);
            } else {
                // With neither flag set, the url is posted unchanged over plain postHttp with no
                // key.
                ret = postHttp(tmp, postData, isJSON);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            return null;
        }
        return ret;
    }

    /**
     * Only builds and configures the connection; openConnection does not contact the server, so
     * nothing is sent until a caller reads from it, for example in getDocument. Reads get
     * 35-second timeouts, against 5 seconds in the other builders.
     */
    public static URLConnection getDownloadFromUrl(String s) {
        URLConnection urlConnection;
        try {

            if (MapUtils.mIsMapOp) {
                s += "&appKey=" + MapUtils.mApiKey;
            } else if(MapUtils.mIsMapPickat) {
                s += "&bizAppId=" + MapUtils.mApiKey;
            }

            urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(s).openConnection());
            urlConnection.setConnectTimeout(35000);
            urlConnection.setReadTimeout(35000);
            // In mIsMapOp mode the key goes out twice, as a query parameter and as an appKey
            // header; Pickat mode sends only the query parameter.
            if (MapUtils.mIsMapOp) {
                urlConnection.setRequestProperty("appKey", MapUtils.mApiKey);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception ex) {
            return null;
        }
        return urlConnection;
    }

    /**
     * Plain connection with 5-second connect and read timeouts and no key; any exception yields
     * null.
     */
    public static HttpURLConnection getHttp(String url) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            return httpURLConnection;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * The appKey header is set here whatever the mode flags say. Non-IO exceptions are logged
     * under tag SKT before null is returned.
     */
    public static HttpsURLConnection getHttps(String url) {
        trustAllHosts();
        try {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            httpsURLConnection.setConnectTimeout(5000);
            httpsURLConnection.setReadTimeout(5000);
            httpsURLConnection.setRequestProperty("appKey", MapUtils.mApiKey);
            return httpsURLConnection;
        } catch (IOException iOException) {
            return null;
        } catch (Exception exception) {
            Log.e("SKT", exception.toString());
            return null;
        }
    }

    /** Writes postData as UTF-8 and closes the stream; on a failed write the connection is dropped and false returned. */
    private static boolean writePostData(HttpURLConnection connection, String postData) {
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(postData.getBytes("UTF-8"));
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            return true;
        } catch (IOException ignored) {
            connection.disconnect();
            return false;
        }
    }

    public static HttpURLConnection postHttp(String url, String postData, boolean isJSON) {
        try {
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Content-Type is set only for JSON bodies, while Accept always asks for XML, the
            // format getDocument parses.
            if (isJSON) {
                connection.setRequestProperty("Content-Type", "application/json");
            }
            connection.setRequestProperty("Accept", "application/xml");
            try {
                connection.setRequestMethod("POST");
            } catch (ProtocolException ignored) {}
            // doInput, doOutput and all headers must be set before writePostData, because
            // getOutputStream opens the connection and later changes throw IllegalStateException.
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // A failed write has already disconnected the connection, so callers get null rather
            // than a dead connection.
            return writePostData(connection, postData) ? connection : null;
        } catch (IOException iOException) {
            return null;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Follows the same steps as postHttp, but always adds the appKey header and logs non-IO
     * exceptions under tag SKT.
     */
    public static HttpsURLConnection postHttps(String url,  String postData, boolean isJSON) {
        trustAllHosts();
        try {
            HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (isJSON) {
                connection.setRequestProperty("Content-Type", "application/json");
            }
            connection.setRequestProperty("appKey", MapUtils.mApiKey);
            connection.setRequestProperty("Accept", "application/xml");
            try {
                connection.setRequestMethod("POST");
            } catch (ProtocolException ignored) {}
            connection.setDoInput(true);
            connection.setDoOutput(true);
            return writePostData(connection, postData) ? connection : null;
        } catch (IOException iOException) {
            return null;
        } catch (Exception exception) {
            Log.e("SKT", exception.toString());
            return null;
        }
    }

    // Initialises a TLS context with the default trust managers; the context is not kept.
    private static void trustAllHosts() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception exception) {}
    }
}
