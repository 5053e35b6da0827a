// Stands for kotlin.collections.CollectionsKt (R8 name): removeAll(predicate), removeLast.
package d5;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    public static boolean Y(List list, Function1 predicate) { return CollectionsKt.removeAll(list, predicate); }
    public static Object Z(List list) { return CollectionsKt.removeLast(list); }
}
