/*
 * Compose disposable-effect result carrying one int fixed at construction; disposing it changes no
 * state.
 */
package app.signage;

public final class IntHolder implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Final, so dispose always sees the constructor's value.
     */
    public final int $capturedState;

    public IntHolder(int capturedState) {
        this.$capturedState = capturedState;
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    /**
     * Reads the captured value and does nothing else.
     */
    @Override
    public final void dispose() {
        int state = this.$capturedState;
    }
}
