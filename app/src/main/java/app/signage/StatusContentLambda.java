/*
 * Fills the screen from a captured PlaybackConfig. Variant 0 draws the config's content state.
 * Other variants draw a status screen whose title and subtitle come from string resources, picked
 * by whether the config has a playlist. Both branches return Unit and apply the same skip test to
 * the caller's flags.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.signage.tv.R;

public final class StatusContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 shows ContentScreen for config.contentState, and any other value shows a StatusScreen.
     */
    public final int variant;
    /**
     * Read on every invocation, so the screen always follows the config captured at construction.
     */
    public final PlaybackConfig config;

    public StatusContentLambda(int variant, PlaybackConfig config) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits equal 2 and composer.getSkipping() is true,
                // skipToGroupEnd() is called and nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // It passes 0 as the flags, so ContentScreen gets no change information from
                    // this caller.
                    ScreenComposables.ContentScreen(this.config.contentState, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer statusComposer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && statusComposer.getSkipping()) {
                    statusComposer.skipToGroupEnd();
                } else if (this.config.playlist == null) {
                    // The two StatusScreen calls use separate group keys, so their composition
                    // slots stay apart when playlist switches between null and non-null.
                    statusComposer.startReplaceGroup(290403893);
                    ScreenComposables.StatusScreen(StringResources_androidKt.stringResource(R.string.status_no_playlist_title, statusComposer, 0), StringResources_androidKt.stringResource(R.string.status_no_playlist_subtitle, statusComposer, 0), statusComposer, 0);
                    statusComposer.endReplaceGroup();
                } else {
                    // Each stringResource call reads its text during composition with flags 0, so
                    // both strings are loaded again on every recomposition of this branch.
                    statusComposer.startReplaceGroup(290632239);
                    ScreenComposables.StatusScreen(StringResources_androidKt.stringResource(R.string.status_playlist_empty_title, statusComposer, 0), StringResources_androidKt.stringResource(R.string.status_playlist_empty_subtitle, statusComposer, 0), statusComposer, 0);
                    statusComposer.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
