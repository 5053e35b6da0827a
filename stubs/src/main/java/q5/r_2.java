// Stands for kotlin.jvm.internal.Intrinsics (R8 name; ArrayIteratorKt.iterator merged in).
package q5;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class r_2 {
    public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }
    public static void b(Object x) { Intrinsics.checkNotNull(x); }
    public static void d(Object x, String expression) { Intrinsics.checkNotNullExpressionValue(x, expression); }
    public static void e(Object x, String name) { Intrinsics.checkNotNullParameter(x, name); }
    public static Iterator h(Object[] array) { return kotlin.jvm.internal.ArrayIteratorKt.iterator(array); }
}
