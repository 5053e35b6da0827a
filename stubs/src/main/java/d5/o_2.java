// Stands for kotlin.collections.CollectionsKt (R8 name): listOf(vararg), throwIndexOverflow.
package d5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static List P(Object[] items) { return CollectionsKt.listOf(items); }
    public static void U() { CollectionsKt.throwIndexOverflow(); }
}
