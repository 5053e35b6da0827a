package app.signage;

/**
 * Posted to the main handler. It reads the listener field when it runs, not when it is posted.
 */
public final class DeferredCallbackRunner implements Runnable {
    public final int variant;
    public final PlaybackEngine player;

    public DeferredCallbackRunner(PlaybackEngine playerEngine, int methodIndex) {
        this.variant = methodIndex;
        this.player = playerEngine;
    }

    @Override
    public final void run() {
        int i = this.variant;
        PlaybackEngine playerEngine = this.player;
        // Only variant 0 calls prepareListener; 1, 2 and every other value call errorListener. A
        // null listener makes run do nothing.
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function0 voidAction = playerEngine.prepareListener;
                if (voidAction != null) {
                    voidAction.invoke();
                    return;
                }
                return;
            case 1:
                kotlin.jvm.functions.Function0 voidAction2 = playerEngine.errorListener;
                if (voidAction2 != null) {
                    voidAction2.invoke();
                    return;
                }
                return;
            case 2:
                kotlin.jvm.functions.Function0 voidAction3 = playerEngine.errorListener;
                if (voidAction3 != null) {
                    voidAction3.invoke();
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function0 voidAction4 = playerEngine.errorListener;
                if (voidAction4 != null) {
                    voidAction4.invoke();
                    return;
                }
                return;
        }
    }
}
