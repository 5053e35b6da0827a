/*
 * Player callbacks for one bound video. They keep its URL, cap and callbacks so an error can pass
 * them straight back to play. A looping item restarts on error and signals every wrap or seek, and
 * a non-looping item stops the engine.
 */
package app.signage;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** Player listener that rebinds a looping video after an error, and otherwise stops
    playback on error or when playback ends. */
public final class PlayerErrorListener implements Player.Listener {
    public final String $url;
    public final boolean $loopSingleItem;
    public final PlaybackEngine this$0;
    public final Integer $maxDurationSeconds;
    public final DialogDismissLambda $onEnded;
    public final DialogDismissLambda $onFirstFrameRendered;

    public PlayerErrorListener(boolean loopSingleItem, PlaybackEngine playerEngine, String url, Integer maxDurationSeconds, DialogDismissLambda onEnded, DialogDismissLambda onFirstFrameRendered) {
        this.$loopSingleItem = loopSingleItem;
        this.this$0 = playerEngine;
        this.$url = url;
        this.$maxDurationSeconds = maxDurationSeconds;
        this.$onEnded = onEnded;
        this.$onFirstFrameRendered = onFirstFrameRendered;
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        String tag = this.$url;
        Log.e("SignageExo", "Video playback error: " + tag, playbackError);
        if (this.$loopSingleItem) {
            Log.w("SignageExo", "Looping video error; rebinding url=" + tag);
            // The rebind passes true for loopSingleItem, so the new binding loops as well.
            this.this$0.play(this.$url, this.$maxDurationSeconds, this.$onEnded, this.$onFirstFrameRendered, true);
        } else {
            this.this$0.stop();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // State 4 is Player.STATE_ENDED. A looping item ignores it here.
        if (playbackState == 4 && !this.$loopSingleItem) {
            this.this$0.stop();
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reasons 0 and 1 are DISCONTINUITY_REASON_AUTO_TRANSITION and DISCONTINUITY_REASON_SEEK.
        // On a looping item either one clears the engine's released flag and posts runner variant
        // 1, which calls errorListener on the main handler.
        if (this.$loopSingleItem && (reason == 0 || reason == 1)) {
            this.this$0.released.set(false);
            this.this$0.mainHandler.post(new DeferredCallbackRunner(this.this$0, 1));
        }
    }
}
