// Stands for runtime statics the project calls: Updater set/init/reconcile, updateChangedFlags, collectAsState, LaunchedEffect.
package I;

import androidx.compose.runtime.Composer;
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
    public static void C(Composer c, Object value, v0.e_2 block) {
        Calls.st(Updater.class, "set-impl", c, Wrap.unwrap(value), block.real);
    }

    /** Updater.init(value, block). */
    public static void t(Composer c, Object value, v0.e_2 block) {
        Calls.st(Updater.class, "init-impl", c, value, block.real);
    }

    /** Updater.reconcile(block). */
    public static void x(Composer c, v0.d_2 block) {
        Calls.st(Updater.class, "reconcile-impl", c, block.real);
    }

    public static int E(int changed) { return RecomposeScopeImplKt.updateChangedFlags(changed); }

    /** collectAsState(flow). */
    @SuppressWarnings("unchecked")
    public static e0_2 l(StateFlow flow, Composer c) {
        return new StateRef(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, c, 0, 1));
    }

    /** LaunchedEffect(key, block). */
    public static void d(Composer c, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, c, 0);
    }
}
