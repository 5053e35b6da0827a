// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.
package Y1;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class a_2 {
    public final AnalyticsListener.EventTime real;

    public a_2(AnalyticsListener.EventTime real) { this.real = real; }
}
