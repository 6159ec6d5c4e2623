/*
 * Adapts Android's View.OnClickListener so that one Listener can serve many views and tell them
 * apart by the integer id fixed at construction.
 */
package kr.solvavik.abouthere.base.generated.callback;

import android.view.View;

/**
 * Forwards clicks to a {@link Listener} together with a fixed callback id.
 */
public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        // A null listener only fails here, on the first click.
        this.listener._internalCallbackOnClick(callbackId, view);
    }
}
