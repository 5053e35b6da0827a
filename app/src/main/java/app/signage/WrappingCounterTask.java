package app.signage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Advances a wrapping index and an unbounded count together each time it runs, unless paused.
 */
public final class WrappingCounterTask implements Function0 {
    public final boolean paused;
    public final int modulus;
    public final I.l0_2 indexState;
    public final I.l0_2 countState;

    public WrappingCounterTask(boolean paused, int modulus, I.l0_2 indexState, I.l0_2 countState) {
        this.paused = paused;
        this.modulus = modulus;
        this.indexState = indexState;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        // Advance the wrapping index and the running count unless paused.
        if (!paused) {
            I.l0_2 indexState = this.indexState;
            // With modulus 5 the index goes 3, 4, 0, 1. A modulus of zero throws
            // ArithmeticException.
            indexState.g((indexState.f() + 1) % modulus);
            I.l0_2 countState = this.countState;
            // The count never wraps, so it keeps rising past modulus.
            countState.g(countState.f() + 1);
        }
        return Unit.INSTANCE;
    }
}
