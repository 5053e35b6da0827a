package app.solnotec;

import I.u_2;

import c5.F_2;

public final class SettingsDialogWrapper implements p5.n_2 {
    public final boolean isCompact;
    public final p5.a_2 onOpenSettingsClick;
    public final p5.a_2 onContinueClick;
    public final W.m_2 modifier;
    public final int changed;

    public SettingsDialogWrapper(boolean isCompact, p5.a_2 onOpenSettingsClick, p5.a_2 onContinueClick, W.m_2 modifier, int changed) {
        this.isCompact = isCompact;
        this.onOpenSettingsClick = onOpenSettingsClick;
        this.onContinueClick = onContinueClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I.s_2 composer = (I.s_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = u_2.E(changed | 1);
        p5.a_2 onContinueClickLocal = this.onContinueClick;
        W.m_2 modifierLocal = this.modifier;
        // The isCompact field goes in as PermissionContent's showSettingsButton argument. The
        // caller's original flags plus bit 1 are passed, not the dirty flags computed inside.
        BrandedScreenParts.PermissionContent(isCompact, onOpenSettingsClick, onContinueClickLocal, modifierLocal, composer, updatedChanged);
        return F_2.a;
    }
}
