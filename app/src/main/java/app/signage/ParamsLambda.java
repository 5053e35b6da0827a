/*
 * Restart lambda that captures every argument of a TitledPanel call, so the panel can be composed
 * again with the same title, subtitle, content and defaults mask.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final String subtitle;

    public final kotlin.jvm.functions.Function2 content;

    public final int changed;

    public final int defaults;

    /**
     * The parameters come in TitledPanel's order, with changed and defaults last, and both ints
     * must stay in this order.
     */
    public ParamsLambda(String title, String subtitle, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer argument that is not a Composer fails this cast. The Int argument is only
        // null-checked.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Re-invokes TitledPanel with the captured title, subtitle and content. Only bit 0 of
        // changed is forced on, and defaults pass through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenComposables.TitledPanel(this.title, this.subtitle, this.content, composer, updatedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
