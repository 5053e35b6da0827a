/*
 * Zero-argument callbacks on a MainViewModel. The view model and the action index are fixed at
 * construction. Index 0 restarts the player with the reason "exo_hard_stall" and true, 1 retries
 * playback, 2 returns playbackState, and any other index requests stop and release and then emits
 * a stop event.
 */
package app.signage;

// Zero-argument callbacks on the view model, selected by the action index.
public final class PlayerActionLambda implements kotlin.jvm.functions.Function0 {

    public final int action;
    public final MainViewModel player;

    public PlayerActionLambda(MainViewModel mainViewModel, int action) {
        this.action = action;
        this.player = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.player.restartPlayer("exo_hard_stall", true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.player.retryPlayback();
                return kotlin.Unit.INSTANCE;
            // Action 2 returns the state object itself, not Unit.INSTANCE.
            case 2:
                return this.player.playbackState;
            default:
                MainViewModel mainViewModel = this.player;
                // Both flags are set before the event is emitted.
                mainViewModel.stopRequested.set(true);
                mainViewModel.releaseRequested.set(true);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // tryEmit does not suspend. Its boolean result is ignored, so a rejected emission
                // is not retried.
                mainViewModel.stopEvents.tryEmit(unit);
                return unit;
        }
    }
}
