/*
 * Turns an Android click into a call on a shared Listener. The call carries a fixed index, so one
 * listener can handle many views and branch on that number.
 */
package kr.solvavik.abouthere.space.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final OnClickListener.Listener listener;

  /**
   * Immutable tag that identifies which callback fired.
   */
  public final int index;

  public OnClickListener(OnClickListener.Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }

  @Override
  public void onClick(android.view.View view) {
    // Forwards the index together with the clicked view. The listener decides what each index
    // means.
    listener._internalCallbackOnClick(index, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int index, android.view.View view);
  }
}
