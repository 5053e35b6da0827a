// Stands for Guava's RegularImmutableList, wrapping a real ImmutableList.
package U3;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

/**
 * Read-only view over a wrapped ImmutableList; size fixed at construction.
 */
public final class Z_2 extends AbstractList<Object> {
    public static final Z_2 t = new Z_2(ImmutableList.of());
    public final int s;
    final ImmutableList<Object> real;

    Z_2(ImmutableList<Object> real) { this.real = real; s = real.size(); }

    @Override
    public Object get(int index) { return real.get(index); }

    @Override
    public int size() { return s; }
}
