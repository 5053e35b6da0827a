package app.signage;

import dev.signage.tv.R;

public final class PreviewPlaceholder implements kotlin.jvm.functions.Function2 {
    public static final PreviewPlaceholder INSTANCE;

    static {
        PreviewPlaceholder instance = new PreviewPlaceholder();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        I.s_2 composer = (I.s_2) composerArg;
        // Skips drawing only when the low two flag bits equal 2 and composer.A() is true.
        // Otherwise it draws the placeholder from two string resources.
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.S();
        } else {
            ScreenComposables.PlaceholderMessage(o7.d_2.R(R.string.status_placeholder_title, composer), o7.d_2.R(R.string.status_placeholder_subtitle, composer), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
