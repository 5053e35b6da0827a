package app.signage;

import dev.signage.tv.R;

public final class StatusContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 shows ContentScreen for config.contentState, and any other value shows a StatusScreen.
     */
    public final int variant;
    public final PlaybackConfig config;

    public StatusContentLambda(int variant, PlaybackConfig config) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0:
                I.s_2 composer = (I.s_2) composerArg;
                // When the low two bits equal 2 and composer.A() is true, S() is called and
                // nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
                    composer.S();
                } else {
                    ScreenComposables.ContentScreen(this.config.contentState, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                I.s_2 statusComposer = (I.s_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && statusComposer.A()) {
                    statusComposer.S();
                } else if (this.config.playlist == null) {
                    statusComposer.Y(290403893);
                    ScreenComposables.StatusScreen(o7.d_2.R(R.string.status_no_playlist_title, statusComposer), o7.d_2.R(R.string.status_no_playlist_subtitle, statusComposer), statusComposer, 0);
                    statusComposer.p(false);
                } else {
                    statusComposer.Y(290632239);
                    ScreenComposables.StatusScreen(o7.d_2.R(R.string.status_playlist_empty_title, statusComposer), o7.d_2.R(R.string.status_playlist_empty_subtitle, statusComposer), statusComposer, 0);
                    statusComposer.p(false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
