// Stands for androidx.media3.exoplayer.ExoPlayerImpl: a real ExoPlayer whose inlined internals the engine touches.
package X1;

import android.os.Handler;
import android.view.Surface;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps the ExoPlayerImpl shape but forwards to a real ExoPlayer built from the o_2 settings;
 * internal calls become public player calls or do nothing.
 */
public final class B_2 extends ForwardingPlayer {
    public final ExoPlayer exo;
    public final e2.n_2 F;
    public int W, k0;
    public final ArrayList D_2 = new ArrayList();
    public boolean E = true, V;
    public e2.Y_2 a0 = new e2.Y_2();
    public W_2 v0 = new W_2(new b0_2(new ArrayList(), a0), new W_2.Id(), 1);
    public final G_2 z;
    public final L A;
    public final Y1.f_2 G;
    public final Q1.x_2 x;
    public final N P = new N();
    public final Object R = new Object(), S = new Object();
    public final e_2 Q = new e_2();
    public final h2.e_2 I = new h2.i();
    public final Object w = new g2.o_2();
    public Surface f0;
    public P1.c_2 p0 = P1.c_2.b;

    public B_2(o_2 b) {
        super(new ExoPlayer.Builder(b.c, (RenderersFactory) b.b.get())
                .setLoadControl(((k_2) b.f.get()).real)
                .setMediaSourceFactory(((e2.n_2) b.d.get()).real)
                .setSeekBackIncrementMs(b.n).setSeekForwardIncrementMs(b.o)
                .setSeekParameters(b.m.real).build());
        exo = (ExoPlayer) getWrappedPlayer();
        F = (e2.n_2) b.d.get();
        x = new Q1.x_2(new Handler(exo.getApplicationLooper()), this);
        z = new G_2(exo.getPlaybackLooper(), x);
        A = new L(l -> exo.addListener((Player.Listener) l));
        G = new Y1.f_2(new L(l -> exo.addAnalyticsListener((AnalyticsListener) l)), x);
    }

    /** Messages sent to the internal player: 17 sets the media sources, 7 releases. */
    public void msg(int what, Object m) {
        // Only messages 17 and 7 are handled; any other what is dropped.
        if (what == 17) {
            List<androidx.media3.exoplayer.source.MediaSource> s = new ArrayList<>();
            for (Object h : ((D) m).a) s.add(((V_2) h).a.real);
            exo.setMediaSources(s, true);
        } else if (what == 7) {
            exo.release();
            z.R = true;
        }
    }

    public void K1() {}
    public void x1(int trackType, int type, Object v) { if (type == 4) exo.setVideoScalingMode((Integer) v); }
    public void A1(int mode) { exo.setRepeatMode(mode); }
    public void t1(Object l) { exo.removeAnalyticsListener((AnalyticsListener) l); }
    public void u1(Object l) { exo.removeListener((Player.Listener) l); }
    public int i1(W_2 info) { return exo.getCurrentMediaItemIndex(); }
    public long e1() { return exo.getCurrentPosition(); }
    public void v1(int n) { D_2.subList(0, n).clear(); }
    /**
     * Fixed results: q1 gives null and f1 gives 0 for every input.
     */
    public Object q1(b0_2 t, int window, long posMs) { return null; }
    public W_2 p1(W_2 info, b0_2 t, Object pos) { return new W_2(t, info.b, exo.getPlaybackState()); }
    public long f1(W_2 info) { return 0L; }
    public void I1(W_2 info, int a, boolean b, int c, long d, int e, boolean f) { v0 = info; }
    public int c1() { return exo.getCurrentMediaItemIndex(); }
    /**
     * The repeat flag is ignored.
     */
    public void P0(int index, long posMs, boolean repeat) { exo.seekTo(index, posMs); }
    public void s1() { exo.prepare(); }
    public void z1(boolean play) { exo.setPlayWhenReady(play); }
    public void D1(float volume) { exo.setVolume(volume); }
    public int l1() { return exo.getPlaybackState(); }
    public boolean k1() { return exo.getPlayWhenReady(); }
    public void E1() { exo.stop(); }
    public void G0() { exo.clearMediaItems(); D_2.clear(); }
    public void w1() {}
    /**
     * Any output clears the video surface.
     */
    public void C1(Object output) { exo.clearVideoSurface(); }
    public void r1(int w, int h) {}
    public void X0() {}

    /** ListenerSet: a() adds to the real player; events and release are the real player's. */
    public static final class L {
        final Consumer<Object> add;
        L(Consumer<Object> add) { this.add = add; }
        public void a(Object l) { add.accept(l); }
        /**
         * Events and release do nothing here.
         */
        public void f(int event, Object e) {}
        public void d() {}
    }

    /** AudioBecomingNoisyManager: the real player releases its own. */
    public static final class N {
        public void c() {}
    }
}
