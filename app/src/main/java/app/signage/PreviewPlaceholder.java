package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.signage.tv.R;

public final class PreviewPlaceholder implements kotlin.jvm.functions.Function2 {
    public static final PreviewPlaceholder INSTANCE;

    static {
        PreviewPlaceholder instance = new PreviewPlaceholder();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips drawing only when the low two flag bits equal 2 and composer.getSkipping() is true.
        // Otherwise it draws the placeholder from two string resources.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenComposables.PlaceholderMessage(StringResources_androidKt.stringResource(R.string.status_placeholder_title, composer, 0), StringResources_androidKt.stringResource(R.string.status_placeholder_subtitle, composer, 0), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
