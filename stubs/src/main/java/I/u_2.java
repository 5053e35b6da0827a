// Stands for runtime statics the project calls: Updater set/init/reconcile, updateChangedFlags, collectAsState, LaunchedEffect.
package I;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import compose.bridge.Calls;
import compose.bridge.StateRef;
import compose.bridge.Wrap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class u_2 {
    /** Updater.set(value, block). */
    public static void C(s_2 c, Object value, v0.e_2 block) {
        try { Calls.st(Updater.class, "set-impl", c.real, Wrap.unwrap(value), block.real); } finally { c.sync(); }
    }

    /** Updater.init(value, block). */
    public static void t(s_2 c, Object value, v0.e_2 block) {
        try { Calls.st(Updater.class, "init-impl", c.real, value, block.real); } finally { c.sync(); }
    }

    /** Updater.reconcile(block). */
    public static void x(s_2 c, v0.d_2 block) {
        try { Calls.st(Updater.class, "reconcile-impl", c.real, block.real); } finally { c.sync(); }
    }

    public static int E(int changed) { return RecomposeScopeImplKt.updateChangedFlags(changed); }

    /** collectAsState(flow). */
    @SuppressWarnings("unchecked")
    public static e0_2 l(StateFlow flow, s_2 c) {
        try { return new StateRef(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, c.real, 0, 1)); } finally { c.sync(); }
    }

    /** LaunchedEffect(key, block). */
    public static void d(s_2 c, Object key, Function2 block) {
        try { EffectsKt.LaunchedEffect(key, block, c.real, 0); } finally { c.sync(); }
    }
}
