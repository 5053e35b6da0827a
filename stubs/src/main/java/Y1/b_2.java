// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener, bridging onRenderedFirstFrame.
package Y1;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface b_2 extends AnalyticsListener {
    void d(a_2 eventTime, Object output);

    @Override
    default void onRenderedFirstFrame(AnalyticsListener.EventTime t, Object output, long renderTimeMs) { d(new a_2(t), output); }
}
