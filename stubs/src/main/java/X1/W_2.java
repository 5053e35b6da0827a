// Stands for androidx.media3.exoplayer.PlaybackInfo, as the engine's inlined code reads it.
package X1;

public final class W_2 {
    public final b0_2 a;
    public final Id b;
    public final int e;
    public boolean p;
    public long q, r, s;

    public W_2(b0_2 timeline, Id periodId, int state) { a = timeline; b = periodId; e = state; }

    public W_2 g(int state) { return new W_2(a, b, state); }
    public W_2 a() { return new W_2(a, b, e); }
    public W_2 b(Id periodId) { return new W_2(a, periodId, e); }

    /** MediaPeriodId: a is the period uid. */
    public static final class Id {
        public final Object a = new Object();
    }
}
