/*
 * Registered on the player view's ViewTreeObserver. Each layout pass counts itself, looks for a
 * TextureView video surface that already has a surface listener and lacks WRAPPED_TAG, and
 * replaces that listener with a RecyclingTextureListener wrapping it. The tags on playerView and
 * textureView are state shared with DataStoreHolder's tag constants. Once the wrapper is
 * installed, or the pass limit is reached, the listener removes itself when the observer is alive.
 */
package app.signage;

import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Ref;

// On each layout pass, wraps the player's TextureView surface listener once
// (marking the view with a tag) and stops listening. After 24 passes without
// success it stops listening and clears the pending tag on the player view.
public final class LayoutPassListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PlayerView playerView;
    public final PlaybackEngine analytics;
    /**
     * Starts at 0 and is incremented before any check, so the first pass counts as 1.
     */
    public int passCount;

    public LayoutPassListener(PlayerView playerView, PlaybackEngine playbackEngine) {
        this.playerView = playerView;
        this.analytics = playbackEngine;
    }

    @Override
    public final void onGlobalLayout() {
        this.passCount++;
        PlayerView playerView = this.playerView;
        ViewTreeObserver viewTreeObserver = playerView.getViewTreeObserver();
        View videoSurfaceView = playerView.getVideoSurfaceView();
        TextureView textureView = videoSurfaceView instanceof TextureView ? (TextureView) videoSurfaceView : null;
        // The tag check keeps a surface from being wrapped twice.
        if (textureView != null && textureView.getTag() != DataStoreHolder.WRAPPED_TAG) {
            TextureView.SurfaceTextureListener surfaceTextureListener = textureView.getSurfaceTextureListener();
            // If no listener has been set yet, nothing is wrapped and the pass only counts toward
            // the limit.
            if (surfaceTextureListener != null) {
                if (viewTreeObserver.isAlive()) {
                    // ViewTreeObserver throws IllegalStateException on removal once it is no
                    // longer alive, hence the isAlive check.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                playerView.setTag(null);
                textureView.setTag(DataStoreHolder.WRAPPED_TAG);
                // The new BooleanRef starts false, so the first surface that becomes available is
                // not logged as recycled.
                textureView.setSurfaceTextureListener(new RecyclingTextureListener(surfaceTextureListener, new Ref.BooleanRef(), this.analytics));
                return;
            }
        }
        // Reached on the 24th pass without wrapping. If the observer is not alive at that point,
        // the listener stays registered.
        if (this.passCount >= 24 && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
            // Only PENDING_TAG is cleared; any other tag on the player view is left as it is.
            if (playerView.getTag() == DataStoreHolder.PENDING_TAG) {
                playerView.setTag(null);
            }
        }
    }
}
