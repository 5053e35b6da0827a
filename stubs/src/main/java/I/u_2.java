// Stands for runtime statics the project calls: Updater set/init/reconcile.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import compose.bridge.Calls;
import compose.bridge.Wrap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to Updater set, init and reconcile reflectively; only set unwraps its value.
 */
public final class u_2 {
    /** Updater.set(value, block). */
    public static void C(Composer c, Object value, Function2 block) {
        Calls.st(Updater.class, "set-impl", c, Wrap.unwrap(value), block);
    }

    /** Updater.init(value, block). */
    public static void t(Composer c, Object value, Function2 block) {
        Calls.st(Updater.class, "init-impl", c, value, block);
    }

    /** Updater.reconcile(block). */
    public static void x(Composer c, Function1 block) {
        Calls.st(Updater.class, "reconcile-impl", c, block);
    }
}
