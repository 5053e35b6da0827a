// Stands for kotlin.collections.CollectionsKt (R8 name): toSet, joinToString$default, last.
package d5;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static Set K0(Iterable it) { return CollectionsKt.toSet(it); }
    public static String p0(Iterable it, CharSequence sep, CharSequence pre, CharSequence post, Function1 fn, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : sep, (mask & 2) != 0 ? "" : pre,
                (mask & 4) != 0 ? "" : post, -1, "...", (mask & 32) != 0 ? null : fn);
    }
    public static Object r0(List list) { return CollectionsKt.last(list); }
}
