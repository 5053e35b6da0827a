/*
 * Replays BrandedScreenParts.StepItem. StepItem builds one from its own arguments and registers it
 * with updateScope after endRestartGroup, so a later invoke redraws that single step.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepItemWrapper implements Function2 {
    public final int index;
    public final String text;
    public final boolean isSelected;
    public final float scale;
    public final int changed;

    public StepItemWrapper(int index, String text, boolean isSelected, float scale, int changed) {
        this.index = index;
        this.text = text;
        this.isSelected = isSelected;
        this.scale = scale;
        // changed is the caller's value, not StepItem's dirty flags. On replay, StepItem therefore
        // repeats its change check for every parameter pair the caller left at zero.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Repeats StepItem with the same index, text, selection and scale; only bit 1 is added to
        // the caller's original changed flags.
        BrandedScreenParts.StepItem(index, text, isSelected, scale, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
