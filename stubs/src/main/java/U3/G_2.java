// Stands for Guava's ImmutableList.
package U3;

import com.google.common.collect.ImmutableList;

public final class G_2 {
    public static Z_2 y(Object e) { return new Z_2(ImmutableList.of(e)); }
}
