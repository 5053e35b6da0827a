// Stands for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector: u adds analytics listeners to the real player.
package Y1;

public final class f_2 {
    public final X1.B_2.L u;
    public final Q1.x_2 w;

    public f_2(X1.B_2.L listeners, Q1.x_2 handler) { u = listeners; w = handler; }
}
