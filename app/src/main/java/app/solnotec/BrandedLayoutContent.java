/*
 * Builds the body of the install-permission screen as a Function3 that receives a ColumnScope, a
 * Composer and change flags. It reads BrandedScreenMetrics from
 * BrandedScreenLocals.LocalBrandedScreenMetrics. From those metrics it derives the title size, the
 * column width fraction and the spacer sizes. Inside one layout node it emits the title, then one
 * BrandedScreenParts.StepItem per entry of stepStringIds, then an action area chosen by
 * showSettingsButton and wired to the stored callbacks. BrandedScreenParts.PermissionContent
 * creates it and hands it, through rememberComposableLambda, to TvBrandedScreenLayout.
 */
package app.solnotec;

import F.U_2;
import F.W_2;

import F0.L_2;

import I.u_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import dev.signage.tv.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.Q_2;
import x.v_2;

public final class BrandedLayoutContent implements Function3 {
    /**
     * Chooses which action branch the body emits at the end of invoke.
     */
    public final boolean showSettingsButton;
    /**
     * Only one of the two callbacks is wired in a given composition: onContinueClick when
     * showSettingsButton is true, onOpenSettingsClick otherwise.
     */
    public final Function0 onContinueClick;
    public final Function0 onOpenSettingsClick;

    public BrandedLayoutContent(boolean showSettingsButton, Function0 onContinueClick, Function0 onOpenSettingsClick) {
        this.showSettingsButton = showSettingsButton;
        this.onContinueClick = onContinueClick;
        this.onOpenSettingsClick = onOpenSettingsClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number. Another type throws ClassCastException here, and null
        // throws NullPointerException.
        int changed = ((Number) changedArg).intValue();
        // Throws NullPointerException if scope is null, and the string names the parameter in that
        // error.
        Intrinsics.checkNotNullParameter(scope, "$this$TvBrandedScreenLayout");
        // Same 17 = 16 | 1 test as the button labels: the column is left out only when bit 16 is
        // set, bit 1 is clear and getSkipping() is true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every size below comes from these metrics, so it follows whatever
            // BrandedScreenMetrics the enclosing layout provides.
            BrandedScreenMetrics metrics = composer.consume(BrandedScreenLocals.LocalBrandedScreenMetrics);
            float scale = metrics.scale;
            boolean isCompact = metrics.isCompact;
            boolean isShortViewport = metrics.isShortViewport;
            long titleSize;
            // Only a short viewport that is not compact gets the 20 sp base with the stored scale.
            // Every other case uses 32 sp with getScale(). For example, a compact screen with
            // logoHeight 39 gets 0.75 from getScale(), so the 32 sp base is combined with 0.75 and
            // not with the stored scale.
            if (isShortViewport && !isCompact) {
                long baseSize = TextUnitKt.getSp(20);
                y7.e_2.g(baseSize);
                titleSize = y7.e_2.L(baseSize & 0xff00000000L, Q0.n_2.c(baseSize) * scale);
            } else {
                long baseSize = TextUnitKt.getSp(32);
                float effectiveScale = metrics.getScale();
                y7.e_2.g(baseSize);
                titleSize = y7.e_2.L(baseSize & 0xff00000000L, Q0.n_2.c(baseSize) * effectiveScale);
            }
            // Compact wins over short: compact gives 0.94 of the available width, short but not
            // compact gives 0.78, and anything else gives 0.56.
            float widthFraction = isCompact ? 0.94f : isShortViewport ? 0.78f : 0.56f;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(baseModifier, widthFraction);
            MeasurePolicy measurePolicy = v_2.a(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node that the endNode() at the bottom closes. On an inserting pass
            // a node is built from the ComposeUiNode constructor; otherwise the existing one is
            // reused. The u_2 calls below give it its measure policy, locals, key hash and
            // modifier before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u_2.C(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            u_2.C(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            u_2.t(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            u_2.x(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            u_2.C(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(R.string.install_permission_title, composer, 0);
            TextStyle titleStyle = L_2.a(composer.consume(W_2.a).getHeadlineSmall(), titleSize, FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777209);
            U_2.b(title, null, theme.ThemeColors.brandText, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
            // All spacer sizes passed through Q_2.c scale with the stored scale: 32 after the
            // title, 24 between steps, 40 before the actions and 20 between the hint and its
            // button.
            SpacerKt.Spacer(Q_2.c(baseModifier, 32 * scale), composer, 0);
            // Wraps the whole step list in one group, closed right after the loop.
            composer.startReplaceGroup(429693261);
            Iterator it = BrandedScreenParts.stepStringIds.iterator();
            int index = 0;
            // stepNumber runs 1, 2, 3 and is the number passed to StepItem. index trails it by
            // one, so it is 0 only for the first step.
            int stepNumber = 0;
            while (it.hasNext()) {
                Object next = it.next();
                stepNumber++;
                // index counts the items already processed, so it goes negative only after int
                // overflow. With three ids this branch is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int stringId = ((Number) next).intValue();
                // Gives the optional spacer its own group so composition stays aligned whether or
                // not it is emitted. The first step gets no spacer; each later one gets 24 * scale
                // above it.
                composer.startReplaceGroup(429694598);
                if (index != 0) {
                    SpacerKt.Spacer(Q_2.c(baseModifier, 24 * scale), composer, 0);
                }
                composer.endReplaceGroup();
                // Only the first step passes true for isSelected. StepItem receives
                // metrics.getScale() while the spacers use the stored scale, so on compact screens
                // the two factors can differ.
                BrandedScreenParts.StepItem(stepNumber, StringResources_androidKt.stringResource(stringId, composer, 0), index == 0, metrics.getScale(), composer, 0);
                index = stepNumber;
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(Q_2.c(baseModifier, 40 * scale), composer, 0);
            // With the flag set, a hint and a button calling onContinueClick are shown; without it,
            // a single button calling onOpenSettingsClick. Each startReplaceGroup call is matched
            // by endReplaceGroup() on its own path.
            if (this.showSettingsButton) {
                composer.startReplaceGroup(436095962);
                String hint = StringResources_androidKt.stringResource(R.string.install_permission_hint, composer, 0);
                TextStyle bodyStyle = composer.consume(W_2.a).getBodyLarge();
                // The hint starts from bodyLarge with an 18 sp base combined with the stored
                // scale.
                long hintSize = TextUnitKt.getSp(18);
                y7.e_2.g(hintSize);
                TextStyle hintStyle = L_2.a(bodyStyle, y7.e_2.L(hintSize & 0xff00000000L, Q0.n_2.c(hintSize) * scale), null, null, 0L, 0L, null, null, 16777213);
                U_2.b(hint, null, theme.ThemeColors.accent, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65018);
                SpacerKt.Spacer(Q_2.c(baseModifier, 20 * scale), composer, 0);
                BrandedScreenParts.ActionButton(StringResources_androidKt.stringResource(R.string.install_permission_continue, composer, 0), this.onContinueClick, scale, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(436703314);
                BrandedScreenParts.ActionButton(StringResources_androidKt.stringResource(R.string.install_permission_open_settings, composer, 0), this.onOpenSettingsClick, scale, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column node opened before the title. Keep it after both action branches
            // so every child lands inside that node.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
