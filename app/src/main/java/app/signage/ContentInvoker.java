/*
 * Replays PlaybackScreen for a captured config and view model when Compose calls it with a
 * Composer. invoke builds the changed flags from the captured $changed rather than from its second
 * argument, and returns Unit after the single draw call.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Callback that redraws PlaybackScreen with the captured config and view model.
 */
public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final PlaybackConfig $content;
    public final MainViewModel $mainViewModel;
    public final int variant;

    /**
     * The fourth argument is stored as variant. The first two are passed unchanged to every
     * PlaybackScreen call.
     */
    public ContentInvoker(PlaybackConfig config, MainViewModel mainViewModel, int changed, int classId) {
        this.variant = classId;
        this.$content = config;
        this.$mainViewModel = mainViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        // All variants, including unknown ones, make the same call. Each passes the captured
        // $changed with bit 0 set through updateChangedFlags, so variant never alters the output.
        switch (this.variant) {
            case 0:
                // Example: a captured $changed of 6 becomes 7 before updateChangedFlags runs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.PlaybackScreen(this.$content, this.$mainViewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                int variant1Changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.PlaybackScreen(this.$content, this.$mainViewModel, composer, variant1Changed);
                return kotlin.Unit.INSTANCE;
            case 2:
                int variant2Changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.PlaybackScreen(this.$content, this.$mainViewModel, composer, variant2Changed);
                return kotlin.Unit.INSTANCE;
            case 3:
                int variant3Changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.PlaybackScreen(this.$content, this.$mainViewModel, composer, variant3Changed);
                return kotlin.Unit.INSTANCE;
            default:
                int defaultChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.PlaybackScreen(this.$content, this.$mainViewModel, composer, defaultChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
