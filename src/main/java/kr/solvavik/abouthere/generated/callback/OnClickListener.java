/*
 * Adapts a shared Listener to View.OnClickListener: each click is forwarded with the stored
 * callbackId and the clicked view, so one listener can handle many click sources and tell them
 * apart by id.
 */
package kr.solvavik.abouthere.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
