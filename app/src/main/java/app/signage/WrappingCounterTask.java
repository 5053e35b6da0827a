/*
 * A callback that, unless paused, steps an index around a cycle of size modulus and increments a
 * separate running count. Both values are held in Compose int states.
 */
package app.signage;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappingCounterTask implements Function0 {
    public final boolean paused;
    public final int modulus;
    public final MutableIntState indexState;
    public final MutableIntState countState;

    public WrappingCounterTask(boolean paused, int modulus, MutableIntState indexState, MutableIntState countState) {
        this.paused = paused;
        this.modulus = modulus;
        this.indexState = indexState;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        // Advance the wrapping index and the running count unless paused.
        if (!paused) {
            MutableIntState indexState = this.indexState;
            // With modulus 3 the index goes 0, 1, 2, 0. The modulus must be nonzero, or the
            // remainder throws ArithmeticException.
            indexState.setIntValue((indexState.getIntValue() + 1) % modulus);
            MutableIntState countState = this.countState;
            countState.setIntValue(countState.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
