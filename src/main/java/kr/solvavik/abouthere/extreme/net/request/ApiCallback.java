package kr.solvavik.abouthere.extreme.net.request;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import kr.solvavik.abouthere.R;

/**
 * Answer of an ApiRequest, on the main thread. onSuccess gets the parsed result and the server's
 * status message; onError shows an error popup by default, and its dismissal calls
 * onErrorPopupDismiss.
 */
public abstract class ApiCallback<T> {

    /** Right before the request is sent. */
    public void onPrepared() {
    }

    public void onSuccess(T result, String message) {
    }

    /**
     * errorCode is the HTTP status, or -1 when no answer came (network failure, unreadable body).
     */
    public void onError(Activity activity, final int errorCode, final Throwable e) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_data_from_server)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onErrorPopupDismiss(errorCode, e);
                    }
                })
                .show();
    }

    public void onErrorPopupDismiss(int errorCode, Throwable e) {
    }

    /** The request was cancelled (ApiRequest.cancel) before its answer came: no onError follows. */
    public void onCancel() {
    }
}
