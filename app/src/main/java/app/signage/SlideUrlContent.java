/*
 * Draws the slide for the url passed as the lambda's argument, either directly or through a
 * crossfade, depending on the captured transition duration. With a nonzero duration, Crossfade
 * calls a remembered ScreenStateLambda variant 2 for each url it shows. That lambda draws
 * SlideImage with config.imageFit, as the direct branch does. Each branch sits in its own replace
 * group, so a change of duration replaces the subtree rather than reusing its slots.
 */
package app.signage;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.bridge.Adapter;

public final class SlideUrlContent implements kotlin.jvm.functions.Function3 {

    /**
     * The tween length in milliseconds. It also picks the plain branch when it is 0.
     */
    public final int transitionDuration;

    public final PlaybackConfig config;

    public SlideUrlContent(int transitionDuration, PlaybackConfig config) {
        this.transitionDuration = transitionDuration;
        this.config = config;
    }

    @Override
    public final Object invoke(Object urlArg, Object composerArg, Object changedArg) {
        String displayUrl = (String) urlArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayUrl, "displayUrl");
        // With no change bits from the caller, 4 or 2 is set from composer.changed(displayUrl).
        // Only the bits under mask 14 are passed on.
        if ((flags & 6) == 0) {
            flags |= composer.changed(displayUrl) ? 4 : 2;
        }
        // Skips only when masking with 19 leaves exactly 18. For example, caller flags of 16 plus
        // the 2 set for an unchanged displayUrl give 18, and then the skip happens if the composer
        // is skipping.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaybackConfig playbackConfig = this.config;
            int duration = this.transitionDuration;
            // A zero duration shows the image without a transition.
            if (duration == 0) {
                composer.startReplaceGroup(-74125440);
                ScreenComposables.SlideImage(displayUrl, playbackConfig.imageFit, composer, flags & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-73864048);
                // The tween has no delay and uses FastOutSlowIn easing. The inner lambda is
                // remembered under a fixed key, so the same instance can be reused across
                // recompositions.
                CrossfadeKt.Crossfade(displayUrl, null, AnimationSpecKt.tween(duration, 0, EasingKt.getFastOutSlowInEasing()), "imageSlideTransition", (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-62650792, true, Adapter.of(new ScreenStateLambda(2, playbackConfig)), composer, 0), composer, (flags & 14) | 27648, 2);
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
