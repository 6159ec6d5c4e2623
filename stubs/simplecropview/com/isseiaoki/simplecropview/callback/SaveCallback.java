// Stand-in for SimpleCropView's SaveCallback (com.isseiaoki:simplecropview, not served by any registry).
// Callers implement either onError form; the one-argument form hands on to the no-argument one.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {
    void onSuccess(Uri outputUri);

    default void onError() {
    }

    default void onError(Throwable e) {
        onError();
    }
}
