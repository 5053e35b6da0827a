/*
 * Replays BrandedScreenParts.ActionButton. ActionButton creates one from its own text, onClick and
 * scale and registers it through updateScope, so invoke redraws just that button.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepTextWrapper implements Function2 {
    public final String text;
    /**
     * content holds the onClick that ActionButton received, and it goes back into that same
     * parameter.
     */
    public final Function0 content;
    public final float scale;
    public final int changed;

    public StepTextWrapper(String text, Function0 content, float scale, int changed) {
        this.text = text;
        this.content = content;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 in these flags keeps ActionButton's skip test, which needs that bit clear, from
        // passing.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Repeats ActionButton with the captured text, onClick and scale. A null second argument
        // throws NullPointerException at intValue().
        BrandedScreenParts.ActionButton(this.text, this.content, this.scale, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
