/*
 * Adapts a shared Listener to Kotlin's no-argument function: invoke passes the stored callbackId
 * on and returns the listener's Unit, so one listener can serve many callbacks told apart by id.
 */
package kr.solvavik.abouthere.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Listener listener;
    public final int callbackId;

    public Function0(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public kotlin.Unit invoke() {
        return listener._internalCallbackInvoke(callbackId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
