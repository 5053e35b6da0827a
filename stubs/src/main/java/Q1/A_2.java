// Stands for androidx.media3.common.util.Util.
package Q1;

import androidx.media3.common.util.Util;

public final class A_2 {
    public static final int a = Util.SDK_INT;
    public static final String e = Util.DEVICE_DEBUG_INFO;

    public static long F(long ms) { return Util.msToUs(ms); }
}
