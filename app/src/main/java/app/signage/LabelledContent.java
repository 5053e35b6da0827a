/*
 * Redraws one of two message composables with a captured title and subtitle when Compose calls it.
 * The variant chosen at construction picks the composable, and invoke passes the captured flags
 * rather than its second argument.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelledContent implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final int variant;
    public final String $subtitle;
    public final String $title;

    /**
     * classId becomes variant. Only 0 selects LabelledMessage, so for example 1 or -1 both draw
     * PlaceholderMessage.
     */
    public LabelledContent(int changed, int classId, String title, String subtitle) {
        this.variant = classId;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Variant 0 draws LabelledMessage; any other value draws PlaceholderMessage. Both get the
        // same title, subtitle and $changed with bit 0 set.
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.LabelledMessage(this.$title, this.$subtitle, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                int placeholderChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScreenComposables.PlaceholderMessage(this.$title, this.$subtitle, composer, placeholderChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
