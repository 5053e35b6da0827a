// I.l0_2 over a real MutableIntState.
package compose.bridge;

import androidx.compose.runtime.MutableIntState;

public final class IntStateRef extends Wrap implements I.l0_2 {
    public IntStateRef(MutableIntState real) { super(real); }
    @Override public int f() { return ((MutableIntState) real).getIntValue(); }
    @Override public void g(int value) { ((MutableIntState) real).setIntValue(value); }
}
