/*
 * Adapts one shared listener to Android click events, tagging each click with a fixed integer id
 * so a single handler can serve many views.
 */
package kr.solvavik.abouthere.foreign.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  public final int callbackId;

  public OnClickListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onClick(android.view.View view) {
    // Passes the stored id first so the listener can tell which source fired; a null listener
    // throws here.
    listener._internalCallbackOnClick(callbackId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }
}
