// Stands for DefaultTrackSelector.SpatializerWrapperV32's state listener lambda (never registered here).
package g2;

import android.media.Spatializer;

public final class j_2 implements Spatializer.OnSpatializerStateChangedListener {
    @Override
    public void onSpatializerEnabledChanged(Spatializer s, boolean enabled) {}

    @Override
    public void onSpatializerAvailableChanged(Spatializer s, boolean available) {}
}
