/*
 * A composable content lambda that emits one layout node, using a measure policy built from
 * top-start alignment. The node holds the supplied background content and, when showTrialBanner is
 * set, a banner aligned to the bottom end. It follows the Compose node sequence: start a reusable
 * node, create it on insertion or reuse it otherwise, apply the measure policy, composition
 * locals, key hash and modifier, emit the children, then end the node.
 */
package app.signage;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import components.ShellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShellBackgroundLayer implements Function3 {
    public final ComposableLambda background;
    public final boolean showTrialBanner;

    public ShellBackgroundLayer(ComposableLambda background, boolean showTrialBanner) {
        this.background = background;
        this.showTrialBanner = showTrialBanner;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // This is Compose's changed bitmask for this call; only its 0x11 bits are tested below.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SignageShellBackground");
        // The body is skipped only when the masked changed bits equal 16 and composer.getSkipping()
        // also holds. Otherwise the box is rebuilt.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box layout node holding the background content and the optional trial banner.
            Modifier modifier = x.Q_2.b;
            MeasurePolicy measurePolicy = x.n_2.d(Alignment.Companion.getTopStart(), false);
            // The key hash and the current composition locals are captured before the node is
            // started, and both are applied to it below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first insertion a node is created from the ComposeUiNode constructor; otherwise
            // the node already at this position is reused. These steps must stay between
            // startReusableNode and endNode.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            I.u_2.C(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            I.u_2.C(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            I.u_2.t(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            I.u_2.x(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            I.u_2.C(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = x.s_2.a;
            Integer backgroundChanged = 0;
            // The background gets 0 as its changed flags, so it receives no stability hints from
            // this caller.
            background.invoke(composer, backgroundChanged);
            // A fixed-key replace group wraps the conditional banner, so toggling showTrialBanner
            // changes only this group. The start and end calls must stay paired.
            composer.startReplaceGroup(-1634483196);
            if (showTrialBanner) {
                // The banner is emitted after the background inside the same node, with 0 as its
                // changed flags.
                ShellComponents.banner(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
