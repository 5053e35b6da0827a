/*
 * Renders a branded card for a screen. It reads the screen metrics from LocalBrandedScreenMetrics
 * at composition time and multiplies every size by their scale. It emits a centered column and,
 * nested inside it, a circular bordered box that holds the brand logo. Below the box come a
 * spacer, the title, and then the optional subtitle and caller content. The column and box nodes
 * are opened and closed strictly nested, so the order of startReusableNode and endNode calls must
 * be kept when editing.
 */
package app.signage;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.solnotec.BrandedScreenLocals;
import app.solnotec.BrandedScreenMetrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Content of TvBrandedScreenLayout: a rounded, bordered card with the title,
// an optional subtitle and optional extra content, all sized by the screen metrics.
public final class BrandedScreenContent implements Function3 {
    public final String title;
    /**
     * May be null. When it is null, no spacer or subtitle text is emitted, but its replace group
     * is still opened and closed.
     */
    public final String subtitle;
    /**
     * Optional composable that runs inside the column after the subtitle. It is called with the
     * composer and a changed value of 0; null skips it.
     */
    public final Function2 content;

    public BrandedScreenContent(String title, String subtitle, Function2 content) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    /**
     * Builds a column holding a bordered card, a spacer, the title, then the optional subtitle and
     * content. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the column scope is null. The message names the layout receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$TvBrandedScreenLayout");
        // When bit 16 of the flags is set, bit 1 is clear and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and nothing below is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The nearest value provided for LocalBrandedScreenMetrics is used, so a different
            // provider higher in the tree changes every size below.
            BrandedScreenMetrics brandedScreenMetrics = composer.consume(BrandedScreenLocals.LocalBrandedScreenMetrics);
            float scale = brandedScreenMetrics.getScale();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion baseModifier = Modifier.Companion;
            boolean compact = brandedScreenMetrics.isCompact;
            // Compact screens take 94% of the available width and all others take 80%.
            Modifier widthModifier = SizeKt.fillMaxWidth(baseModifier, compact ? 0.94f : 0.8f);
            MeasurePolicy columnPolicy = x.v_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            // The key hash and locals are captured before the node starts and are written onto it
            // through the setters below.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, widthModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node setup for the column. The box below repeats the same steps in the same order.
            // The box is closed by composer.endNode() after its text, and the column by the last
            // composer.endNode().
            composer.startReusableNode();
            // While inserting, a new node is built from nodeFactory. On recomposition the existing
            // node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            I.u_2.C(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            I.u_2.C(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            I.u_2.t(composer, columnKeyHashValue, setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            I.u_2.x(composer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            I.u_2.C(composer, columnModifier, setModifier);
            // The card size argument is 80 * scale, for example 120 at scale 1.5.
            Modifier cardSizeModifier = x.Q_2.d(baseModifier, 80 * scale);
            long baseColor = d0.p_2.c;
            // The border and fill are both derived from baseColor, with factors 0.15 and 0.04. The
            // same baseColor also colors the title.
            long borderColor = d0.p_2.b(baseColor, 0.15f);
            RoundedCornerShape cardShape = RoundedCornerShapeKt.getCircleShape();
            d0.K_2 borderBrush = new d0.K_2(borderColor);
            Modifier cardModifier = t.p_2.c(cardSizeModifier.then(new t.w_2(1, borderBrush, cardShape)), d0.p_2.b(baseColor, 0.04f), cardShape);
            // The box centers its single child, the logo.
            MeasurePolicy boxPolicy = x.n_2.d(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            I.u_2.C(composer, boxPolicy, setMeasurePolicy);
            I.u_2.C(composer, boxLocals, setLocals);
            I.u_2.t(composer, boxKeyHash, setKeyHash);
            I.u_2.x(composer, nodeUpdate);
            I.u_2.C(composer, boxModifier, setModifier);
            String title = this.title;
            // The logo receives the title and a size of 40 * scale, for example 60 at scale 1.5.
            BrandedScreenLocals.BrandLogo(title, null, 40 * scale, 0L, composer, 0);
            composer.endNode();
            // A gap of 20 * scale separates the card from the title.
            SpacerKt.Spacer(x.Q_2.c(baseModifier, 20 * scale), composer, 0);
            CompositionLocal<Typography> localTypography = F.W_2.a;
            TextStyle titleBaseStyle = composer.consume(localTypography).getHeadlineSmall();
            float baseScale = brandedScreenMetrics.scale;
            boolean shortViewport = brandedScreenMetrics.isShortViewport;
            long fontSize;
            // Short viewports that are not compact start from 22 and scale it with the scale
            // field. All other cases start from 28 and use getScale(). With a scale of 1.5 the
            // numbers become 33 or 42.
            if (shortViewport && !compact) {
                long size = TextUnitKt.getSp(22);
                y7.e_2.g(size);
                // The masked high bits of size are kept, and Q0.n_2.c(size) is multiplied by the
                // chosen scale.
                fontSize = y7.e_2.L(size & 0xff00000000L, Q0.n_2.c(size) * baseScale);
            } else {
                long size = TextUnitKt.getSp(28);
                y7.e_2.g(size);
                fontSize = y7.e_2.L(size & 0xff00000000L, Q0.n_2.c(size) * scale);
            }
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long lineHeight;
            // Line height follows the same case split as the font size: 28 for short non-compact
            // viewports and 34 otherwise. At scale 1.5 these give 42 or 51.
            if (shortViewport && !compact) {
                long size = TextUnitKt.getSp(28);
                y7.e_2.g(size);
                lineHeight = y7.e_2.L(size & 0xff00000000L, Q0.n_2.c(size) * baseScale);
            } else {
                long size = TextUnitKt.getSp(34);
                y7.e_2.g(size);
                lineHeight = y7.e_2.L(size & 0xff00000000L, Q0.n_2.c(size) * scale);
            }
            // The title style starts from headlineSmall, with the computed fontSize, SemiBold
            // weight and lineHeight passed in.
            TextStyle titleStyle = F0.L_2.a(titleBaseStyle, fontSize, fontWeight, null, 0L, lineHeight, null, null, 16646137);
            F.U_2.b(title, null, baseColor, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
            // Each optional block sits between composer.Y with its own fixed key and
            // composer.endReplaceGroup(). That pair runs even when the block is skipped.
            composer.startReplaceGroup(-324135102);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                // The subtitle follows an 8 * scale gap. It uses bodyLarge at 16 times scale and
                // baseColor with factor 0.45, for example 24 at scale 1.5.
                SpacerKt.Spacer(x.Q_2.c(baseModifier, 8 * scale), composer, 0);
                TextStyle subtitleBaseStyle = composer.consume(localTypography).getBodyLarge();
                long subtitleSize = TextUnitKt.getSp(16);
                y7.e_2.g(subtitleSize);
                TextStyle subtitleStyle = F0.L_2.a(subtitleBaseStyle, y7.e_2.L(subtitleSize & 0xff00000000L, Q0.n_2.c(subtitleSize) * scale), null, null, 0L, 0L, null, null, 16777213);
                F.U_2.b(subtitle, null, d0.p_2.b(baseColor, 0.45f), 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65018);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-324122479);
            Function2 content = this.content;
            if (content != null) {
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the column node. The box was already closed right after the logo.
            composer.endNode();
        }
        // Unit is returned on both paths, including when the group was skipped.
        return Unit.INSTANCE;
    }
}
