// Stands for okhttp3.internal.Util.
package h7;

import java.util.List;
import okhttp3.internal.Util;

public final class b_2 {
    public static void c(long size, long offset, long count) { Util.checkOffsetAndCount(size, offset, count); }
    public static List x(List list) { return Util.toImmutableList(list); }
}
