// Stands for androidx.compose.runtime.Composer (R8 merged it into ComposerImpl): wraps the real composer, mirrors T/S.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class s_2 {
    private static final WeakHashMap<Composer, WeakReference<s_2>> CACHE = new WeakHashMap<>();
    public final Composer real;
    /** ComposerImpl.compositeKeyHashCode, refreshed by sync(). */
    public long T;
    /** ComposerImpl.inserting, refreshed by sync(). */
    public boolean S;

    private s_2(Composer real) { this.real = real; }

    public static s_2 wrap(Object c) {
        if (c instanceof s_2) return ((s_2) c).sync();
        Composer r = (Composer) c;
        s_2 w;
        synchronized (CACHE) {
            WeakReference<s_2> ref = CACHE.get(r);
            w = ref == null ? null : ref.get();
            if (w == null) CACHE.put(r, new WeakReference<>(w = new s_2(r)));
        }
        return w.sync();
    }

    public static Composer unwrap(Object c) { return c instanceof s_2 ? ((s_2) c).real : (Composer) c; }

    /** Re-reads T/S after real code ran on c (no-op for a real composer). */
    public static void resync(Object c) { if (c instanceof s_2) ((s_2) c).sync(); }

    public s_2 sync() { T = real.getCompositeKeyHashCode(); S = real.getInserting(); return this; }

    public boolean A() { return real.getSkipping(); }
    public void S() { real.skipToGroupEnd(); sync(); }
    public void Y(int key) { real.startReplaceGroup(key); sync(); }
    public void p(boolean isNode) { if (isNode) real.endNode(); else real.endReplaceGroup(); sync(); }
    public s_2 a0(int key) { real.startRestartGroup(key); return sync(); }

    public y0_2 r() {
        ScopeUpdateScope sc = real.endRestartGroup();
        sync();
        if (sc == null) return null;
        y0_2 w = new y0_2(sc);
        sc.updateScope((c, ch) -> {
            if (w.d != null) ((kotlin.jvm.functions.Function2) w.d).invoke(wrap(c), ch);
            return kotlin.Unit.INSTANCE;
        });
        return w;
    }

    public boolean f(Object v) { return real.changed(v); }
    public boolean h(Object v) { return real.changedInstance(v); }
    public boolean c(float v) { return real.changed(v); }
    public boolean d(int v) { return real.changed(v); }
    public boolean g(boolean v) { return real.changed(v); }

    public Object M() { Object v = real.rememberedValue(); return v == Composer.Companion.getEmpty() ? m_2.a : v; }
    public void i0(Object v) { real.updateRememberedValue(v); }

    public Object j(Object local) {
        if (local instanceof i1) { i1 l = (i1) local; return l.adapt.invoke(real.consume(l.local)); }
        return real.consume((CompositionLocal) local);
    }

    @SuppressWarnings("unchecked")
    public void k(Object factory) { real.createNode((Function0) compose.bridge.Wrap.unwrap(factory)); sync(); }
    public s0_2 l() { return new s0_2(real.getCurrentCompositionLocalMap()); }
    public void l0() { real.useNode(); sync(); }
    public void b0() { real.startReusableNode(); sync(); }
}
