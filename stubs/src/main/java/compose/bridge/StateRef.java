// I.e0_2 over a real State/MutableState (reads and writes go to the real snapshot state).
package compose.bridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StateRef<T> extends Wrap implements I.e0_2<T> {
    public StateRef(State<T> real) { super(real); }
    @SuppressWarnings("unchecked") @Override public T getValue() { return ((State<T>) real).getValue(); }
    @SuppressWarnings("unchecked") @Override public void setValue(T value) { ((MutableState<T>) real).setValue(value); }
}
