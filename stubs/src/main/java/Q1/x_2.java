// Stands for androidx.media3.common.util.HandlerWrapper; messages to the internal player go to the real player.
package Q1;

import android.os.Handler;

public final class x_2 {
    public final Handler a;
    final X1.B_2 o;

    public x_2(Handler a, X1.B_2 owner) { this.a = a; o = owner; }

    public boolean c(Runnable r) { return a.post(r); }
    public boolean e(int what) { o.msg(what, null); return true; }
    public M a(int what, Object obj) { return new M(what, obj); }

    /** HandlerWrapper.Message: b() sends it. */
    public final class M {
        final int w;
        final Object m;

        M(int w, Object m) { this.w = w; this.m = m; }

        public void b() { o.msg(w, m); }
    }
}
