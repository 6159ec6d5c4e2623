/*
 * Adapts a single Listener to Android's View.OnClickListener: each click is forwarded along with
 * the sourceId fixed at construction, so one Listener can serve several views and tell them apart
 * by that number.
 */
package kr.solvavik.abouthere.black.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener mListener;

  public final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    this.mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View view);
  }
}
