// Stands for androidx.media3.common.util.Assertions and Log (merged by R8).
package Q1;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

public final class n_2 {
    public static void i(boolean state) { Assertions.checkState(state); }
    public static Object j(Object o) { return Assertions.checkStateNotNull(o); }
    public static Object k(Object o, String message) { return Assertions.checkStateNotNull(o, message); }
    public static void q(String tag, String message) { Log.i(tag, message); }
}
