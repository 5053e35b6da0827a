/*
 * Installed by LayoutPassListener around a TextureView's existing listener. recycleFlag is the
 * shared state between callbacks: destruction sets it, and the next available surface clears it
 * and logs one event. Each callback calls the delegate first, except destruction, which sets the
 * flag before delegating.
 */
package app.signage;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Forwards every SurfaceTexture callback to the wrapped listener. After a surface
// has been destroyed, the next available surface is reported once as
// "texture_surface_recycled".
public final class RecyclingTextureListener implements TextureView.SurfaceTextureListener {

    public final TextureView.SurfaceTextureListener delegate;
    /**
     * Starts false when it comes from LayoutPassListener.
     */
    public final Ref.BooleanRef recycleFlag;
    public final PlaybackEngine analytics;

    public RecyclingTextureListener(TextureView.SurfaceTextureListener listener, Ref.BooleanRef recycledFlag, PlaybackEngine mainViewModel) {
        this.delegate = listener;
        this.recycleFlag = recycledFlag;
        this.analytics = mainViewModel;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        this.delegate.onSurfaceTextureAvailable(surfaceTexture, width, height);
        Ref.BooleanRef flag = this.recycleFlag;
        // Destruction followed by two available callbacks logs once. An available callback with no
        // destruction before it logs nothing.
        if (flag.element) {
            flag.element = false;
            this.analytics.logEvent("texture_surface_recycled");
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // The flag is set before delegating, so it is set even if the delegate throws. The
        // delegate's return value is passed through unchanged.
        this.recycleFlag.element = true;
        return this.delegate.onSurfaceTextureDestroyed(surfaceTexture);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        this.delegate.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        this.delegate.onSurfaceTextureUpdated(surfaceTexture);
    }
}
