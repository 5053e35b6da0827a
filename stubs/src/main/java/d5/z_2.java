// Stands for kotlin.collections.MapsKt (R8 name): toMap.
package d5;

import java.util.Map;

public final class z_2 {
    public static Map R(Map map) { return kotlin.collections.MapsKt.toMap(map); }
}
