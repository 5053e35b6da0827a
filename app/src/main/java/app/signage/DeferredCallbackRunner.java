/*
 * Runnable that, once posted to a handler, calls one of a PlaybackEngine's optional listeners on
 * that handler's thread. The variant picks the listener, and a listener that is null at run time
 * is skipped.
 */
package app.signage;

public final class DeferredCallbackRunner implements Runnable {
    public final int variant;
    public final PlaybackEngine player;

    public DeferredCallbackRunner(PlaybackEngine playerEngine, int methodIndex) {
        this.variant = methodIndex;
        this.player = playerEngine;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        PlaybackEngine playerEngine = this.player;
        // Variant 0 calls prepareListener. Every other value, including 1, 2 and anything larger,
        // calls errorListener.
        switch (variant) {
            case 0:
                // The listener is read when run executes, not when the runner is built, so the
                // listener set or cleared after posting is the one that gets called.
                kotlin.jvm.functions.Function0 prepareAction = playerEngine.prepareListener;
                if (prepareAction != null) {
                    prepareAction.invoke();
                    return;
                }
                return;
            case 1:
                kotlin.jvm.functions.Function0 errorAction = playerEngine.errorListener;
                if (errorAction != null) {
                    errorAction.invoke();
                    return;
                }
                return;
            case 2:
                kotlin.jvm.functions.Function0 variant2ErrorAction = playerEngine.errorListener;
                if (variant2ErrorAction != null) {
                    variant2ErrorAction.invoke();
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function0 defaultErrorAction = playerEngine.errorListener;
                if (defaultErrorAction != null) {
                    defaultErrorAction.invoke();
                    return;
                }
                return;
        }
    }
}
