package app.signage;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** Unregisters itself from the engine's player once notified, then runs {@code onReleased} on the main thread. */
public final class PlayerReleaseCallback implements AnalyticsListener {
    public final PlaybackEngine this$0;
    public final DialogDismissLambda onReleased;

    public PlayerReleaseCallback(PlaybackEngine playerEngine, DialogDismissLambda dialogDismissLambda) {
        this.this$0 = playerEngine;
        this.onReleased = dialogDismissLambda;
    }

    @Override
    public final void onRenderedFirstFrame(AnalyticsListener.EventTime source, Object output, long renderTimeMs) {
        PlaybackEngine engine = this.this$0;
        // Removes whatever engine.videoListener holds, which may not be this instance. The field
        // is cleared either way.
        PlayerReleaseCallback listener = engine.videoListener;
        if (listener != null) {
            engine.player.t1(listener);
        }
        engine.videoListener = null;
        final DialogDismissLambda dialogDismissLambda = this.onReleased;
        // Posted rather than called inline so onReleased runs on the main handler's thread,
        // whichever thread delivered onRenderedFirstFrame.
        engine.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                dialogDismissLambda.invoke();
            }
        });
    }
}
