/*
 * Replays BrandedScreenParts.PermissionContent. That method builds one of these from its own
 * arguments and registers it through updateScope after endRestartGroup. invoke then calls it again
 * with the captured values and a new Composer.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsDialogWrapper implements Function2 {
    /**
     * true makes BrandedLayoutContent show the hint and the continue button. false makes it show
     * the single open-settings button.
     */
    public final boolean isCompact;
    public final Function0 onOpenSettingsClick;
    public final Function0 onContinueClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameter order matches PermissionContent's own. Swapping the two callbacks would wire
     * each button to the other action.
     */
    public SettingsDialogWrapper(boolean isCompact, Function0 onOpenSettingsClick, Function0 onContinueClick, Modifier modifier, int changed) {
        this.isCompact = isCompact;
        this.onOpenSettingsClick = onOpenSettingsClick;
        this.onContinueClick = onContinueClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onContinueClickLocal = this.onContinueClick;
        Modifier modifierLocal = this.modifier;
        // The isCompact field goes in as PermissionContent's showSettingsButton argument. The
        // caller's original flags plus bit 1 are passed, not the dirty flags computed inside.
        BrandedScreenParts.PermissionContent(isCompact, onOpenSettingsClick, onContinueClickLocal, modifierLocal, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
