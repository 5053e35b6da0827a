/*
 * Provides the composable pieces of the install-permission screen and the ids of its three step
 * strings. PermissionContent is the entry point: it hands a BrandedLayoutContent to
 * TvBrandedScreenLayout, and that body calls StepItem once per id and ActionButton for the chosen
 * action. Each function opens a restart group and merges the caller's changed flags with its own
 * comparisons into dirty. It skips its body when nothing changed and skipping is allowed, and on
 * exit gives the returned scope a wrapper holding its arguments.
 */
package app.solnotec;

import F.J_2;
import F.U_2;
import F.W_2;

import F0.L_2;

import I.u_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.signage.ButtonLabel;

import compose.bridge.Adapter;

import d0.K_2;

import dev.signage.tv.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import t.w_2;

import x.M_2;
import x.Q_2;

public abstract class BrandedScreenParts {
    /**
     * Order matters: the first id becomes step 1, the only step BrandedLayoutContent draws as
     * selected.
     */
    public static final List stepStringIds = CollectionsKt.listOf(new Integer[]{R.string.install_permission_step_1, R.string.install_permission_step_2, R.string.install_permission_step_3});

    /**
     * Emits a button through J_2.a with accent and onAccent colors and a label built from a
     * ButtonLabel of scale and text. For each parameter whose bits in changed are zero, dirty gets
     * a high code when the composer reports a change (4, 32, 256) and a low one otherwise (2, 16,
     * 128). Bits the caller already set are kept as given.
     */
    public static final void ActionButton(String text, Function0 onClick, float scale, Composer composer, int changed) {
        composer.startRestartGroup(-2011714716);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // onClick is checked with changedInstance, which compares the function object by
            // identity, so passing a new lambda object counts as a change.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        // 147 = 128 | 16 | 2 | 1. The body is left out only when every parameter got its lower
        // code, bit 1 is clear and getSkipping() is true.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = z.e_2.a(8);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors colors = F.b_2.a(theme.ThemeColors.accent, theme.ThemeColors.onAccent, composer);
            J_2.a(onClick, x.i.i(Modifier.Companion, 40 * scale, 0.0F, 2), false, shape, colors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1710471820, true, Adapter.of(new ButtonLabel(scale, text)), composer, 0), composer, ((dirty >> 3) & 14) | 805306368, 484);
        }
        // When a scope is returned, it gets a StepTextWrapper holding the same three arguments and
        // the caller's original changed, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepTextWrapper(text, onClick, scale, changed));
        }
    }

    /**
     * Checks both callbacks for null and compares the arguments with the previous pass. Unless it
     * skips, it passes a BrandedLayoutContent built from them to TvBrandedScreenLayout. That
     * constructor takes onContinueClick before onOpenSettingsClick, the reverse of this signature.
     */
    public static final void PermissionContent(boolean showSettingsButton, Function0 onOpenSettingsClick, Function0 onContinueClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpenSettingsClick, "onOpenSettingsClick");
        Intrinsics.checkNotNullParameter(onContinueClick, "onContinueClick");
        composer.startRestartGroup(-1488537640);
        int dirty = (changed & 6) == 0 ? (composer.changed(showSettingsButton) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onOpenSettingsClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onContinueClick) ? 256 : 128;
        }
        // OR-ing in 3072 sets both codes of the modifier slot, so the 1024 bit in the 1171 mask
        // (1024 | 128 | 16 | 2 | 1) always matches. Skipping then depends on the other three
        // parameters and on bit 1.
        int dirtyWithModifier = dirty | 3072;
        if ((dirtyWithModifier & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // In this branch the passed modifier is replaced by Modifier.Companion, and the wrapper
            // below captures that. After a skip it captures the caller's modifier.
            modifier = Modifier.Companion;
            // (dirtyWithModifier >> 9) & 14 moves the modifier bits 1024 to 4096 down to 2 to 8.
            // Because 3072 is always set, this yields 6 or 14, and 48 is ORed on top.
            BrandedScreenLocals.TvBrandedScreenLayout(modifier, ComposableLambdaKt.rememberComposableLambda(-614827562, true, Adapter.of(new BrandedLayoutContent(showSettingsButton, onContinueClick, onOpenSettingsClick)), composer, 0), composer, ((dirtyWithModifier >> 9) & 14) | 48, 0);
        }
        // A separate final local is needed because modifier may be reassigned above, and the
        // wrapper must get the value in effect at this point.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsDialogWrapper(showSettingsButton, onOpenSettingsClick, onContinueClick, finalModifier, changed));
        }
    }

    /**
     * Draws one numbered step as a row: a round badge showing index, a 16 * scale gap, then text.
     * When isSelected is true, the badge is filled with accent, the number uses onAccent and the
     * label uses brandText at semibold. Otherwise the fill is d0.p_2.f, the number uses brandText
     * and the label mutedText at medium weight. With four parameters the skip test uses 1171 (1024
     * | 128 | 16 | 2 | 1) and expects 1170.
     */
    public static final void StepItem(int index, String text, boolean isSelected, float scale, Composer composer, int changed) {
        composer.startRestartGroup(618206171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Modifier.Companion baseModifier = Modifier.Companion;
            MeasurePolicy rowPolicy = M_2.a(horizontalArrangement, verticalAlignment, composer);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            // The same factory builds both the row node and the badge box nested inside it.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u_2.C(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            u_2.C(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            u_2.t(composer, Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            u_2.x(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            u_2.C(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier circleSize = Q_2.d(baseModifier, 44 * scale);
            // Unselected badges take the accent passed through d0.p_2.b with 0.3f instead of the
            // plain accent.
            long borderColor = isSelected ? theme.ThemeColors.accent : d0.p_2.b(theme.ThemeColors.accent, 0.3f);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            K_2 borderBrush = new K_2(borderColor);
            Modifier circleModifier = t.p_2.c(circleSize.then(new w_2(1.0f, borderBrush, circleShape)), isSelected ? theme.ThemeColors.accent : d0.p_2.f, circleShape);
            MeasurePolicy boxPolicy = x.n_2.d(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);
            // The box opened here is closed by the first endNode() below and the row by the second;
            // keep them nested in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u_2.C(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            u_2.C(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            u_2.t(composer, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            u_2.x(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            u_2.C(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            // index is printed as given; BrandedLayoutContent passes 1, 2 and 3.
            String number = Integer.valueOf(index).toString();
            CompositionLocal<Typography> typographyLocal = W_2.a;
            TextStyle numberBase = composer.consume(typographyLocal).getTitleMedium();
            FontWeight numberWeight = FontWeight.Companion.getBold();
            long numberSize = TextUnitKt.getSp(16);
            y7.e_2.g(numberSize);
            // The number uses a 16 sp base combined with scale and bold weight; the label below
            // uses a 26 sp base combined with scale.
            TextStyle numberStyle = L_2.a(numberBase, y7.e_2.L(numberSize & 0xff00000000L, Q0.n_2.c(numberSize) * scale), numberWeight, null, 0L, 0L, null, null, 16777209);
            U_2.b(number, null, isSelected ? theme.ThemeColors.onAccent : theme.ThemeColors.brandText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 65530);
            composer.endNode();
            SpacerKt.Spacer(Q_2.f(16 * scale), composer, 0);
            TextStyle labelBase = composer.consume(typographyLocal).getTitleLarge();
            long labelSize = TextUnitKt.getSp(26);
            y7.e_2.g(labelSize);
            TextStyle labelStyle = L_2.a(labelBase, y7.e_2.L(labelSize & 0xff00000000L, Q0.n_2.c(labelSize) * scale), null, null, 0L, 0L, null, null, 16777213);
            // The label's weight is passed as its own argument, not set in labelStyle. (dirty >>
            // 3) & 14 moves text's change bits (16 to 64) down to the lowest slot (2 to 8), where
            // text is the first argument.
            U_2.b(text, null, isSelected ? theme.ThemeColors.brandText : theme.ThemeColors.mutedText, 0L, null, isSelected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, (dirty >> 3) & 14, 0, 65498);
            composer.endNode();
        }
        // As in ActionButton, the StepItemWrapper gets the four arguments and the caller's
        // original changed rather than dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepItemWrapper(index, text, isSelected, scale, changed));
        }
    }
}
