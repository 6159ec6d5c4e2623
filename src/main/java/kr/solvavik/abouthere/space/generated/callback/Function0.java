/*
 * Adapts a Kotlin no-argument function to a shared Listener. It passes a fixed integer index so
 * that one listener can serve many callbacks and tell them apart.
 */
package kr.solvavik.abouthere.space.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public final Function0.Listener listener;

  /**
   * Set once at construction; it is the only argument the listener receives.
   */
  public final int index;

  public Function0(Function0.Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }

  @Override
  public kotlin.Unit invoke() {
    // The listener's return value becomes this function's result.
    return listener._internalCallbackInvoke(index);
  }

  public interface Listener {
    kotlin.Unit _internalCallbackInvoke(int index);
  }
}
