/*
 * Compose content lambdas with three bodies chosen by variant. Variant 0 draws into a branded
 * column scope, sizing its pieces by the branded screen scale and showing argument as text.
 * Variant 1 draws inside a Coil SubcomposeAsyncImage scope, choosing content from the painter's
 * load state and using argument as the url in its log message. Any other variant treats its first
 * invoke argument as a url and argument as a PlaybackConfig, and passes both on to SlideImage.
 */
package app.signage;

import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.solnotec.BrandedScreenLocals;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

import dev.signage.tv.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

public final class ScreenStateLambda implements Function3 {

    /**
     * Selects the body that invoke runs: 0, 1, or anything else for the slide image branch.
     */
    public final int variant;

    /**
     * A String for variants 0 and 1, and cast to PlaybackConfig in the other branch; a value of
     * the wrong type fails with ClassCastException at the cast.
     */
    public final Object argument;

    public ScreenStateLambda(int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ColumnScope layoutScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(layoutScope, "$this$TvBrandedScreenLayout");
                // Drawing is skipped only when bit 1 is clear, bit 16 is set and
                // composer.getSkipping() is true. Otherwise the whole block runs.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Scale is read from LocalBrandedScreenMetrics, so the sizes below grow with
                    // it: at scale 1.5, the 48 and 24 values become 72 and 36.
                    float scale = composer.consume(BrandedScreenLocals.LocalBrandedScreenMetrics).scale;
                    Modifier.Companion modifier = Modifier.Companion;
                    F.H_2.a(x.Q_2.d(modifier, 48 * scale), ThemeColors.accent, 0.0f, 0L, 0, composer, 0, 28);
                    SpacerKt.Spacer(x.Q_2.c(modifier, 24 * scale), composer, 0);
                    // The base style is bodyLarge of the Typography read from the composition, and
                    // 18 sp is the unscaled font size.
                    TextStyle baseStyle = composer.consume(F.W_2.a).getBodyLarge();
                    long fontSize = TextUnitKt.getSp(18);
                    y7.e_2.g(fontSize);
                    // Font size is scaled with the branded screen metrics.
                    TextStyle messageStyle = F0.L_2.a(baseStyle, y7.e_2.L(0xff00000000L & fontSize, Q0.n_2.c(fontSize) * scale), null, null, 0L, 0L, null, null, 16777213);
                    // argument is cast to String here and drawn in ThemeColors.brandText with
                    // messageStyle; a non-String argument fails at the cast.
                    F.U_2.b((String) this.argument, null, ThemeColors.brandText, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
                }
                return Unit.INSTANCE;
            case 1:
                // Here scopeArg is Coil's SubcomposeAsyncImageScope, whose painter state drives
                // what is drawn.
                SubcomposeAsyncImageScope imageScope = (SubcomposeAsyncImageScope) scopeArg;
                Composer imageComposer = (Composer) composerArg;
                int imageFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                // With no change bits from the caller, 4 or 2 is set from
                // imageComposer.changed(imageScope) before the skip test.
                if ((imageFlags & 6) == 0) {
                    imageFlags |= imageComposer.changed(imageScope) ? 4 : 2;
                }
                // Skipping needs bit 16 from the caller plus the 2 set for an unchanged scope.
                // Flags of 16 with changed() false become 18, which passes the test, while a
                // changed scope gives 20 and draws.
                if ((imageFlags & 19) == 18 && imageComposer.getSkipping()) {
                    imageComposer.skipToGroupEnd();
                } else {
                    // The state is read from imageScope.getPainter() each time this runs, so a
                    // change in load state picks a different group below.
                    AsyncImagePainter.State imageState = imageScope.getPainter().getState();
                    // Each state opens a group with its own startReplaceGroup key and closes it
                    // with endReplaceGroup() on every path, including just before the throw.
                    if (imageState instanceof AsyncImagePainter.State.Success) {
                        imageComposer.startReplaceGroup(-1414541705);
                        // imageFlags & 14 forwards only the scope's change bits, the 2, 4 and 8
                        // positions, to SubcomposeAsyncImageContent. The loaded image is drawn
                        // with the scope's own description, alignment, scale, alpha, color filter
                        // and clipping.
                        SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(imageScope, Modifier.Companion, imageScope.getPainter(), imageScope.getContentDescription(), imageScope.getAlignment(), imageScope.getContentScale(), imageScope.getAlpha(), imageScope.getColorFilter(), imageScope.getClipToBounds(), imageComposer, imageFlags & 14, 0);
                        imageComposer.endReplaceGroup();
                    } else if (imageState instanceof AsyncImagePainter.State.Error) {
                        imageComposer.startReplaceGroup(-901002744);
                        // Logs the failing url from argument with the error's Throwable under the
                        // tag SignageTV; it logs again whenever this branch recomposes.
                        Log.e("SignageTV", "Slide image load failed: " + ((String) this.argument), ((AsyncImagePainter.State.Error) imageState).getResult().getThrowable());
                        Modifier.Companion modifier = Modifier.Companion;
                        // In place of the image, a centered box holds a column of two texts; the
                        // box and the column are each emitted through the same createNode or
                        // useNode sequence.
                        Modifier boxModifier = x.i.g(x.Q_2.b, 32);
                        MeasurePolicy boxPolicy = x.n_2.d(Alignment.Companion.getCenter(), false);
                        // The composite key hash is a long, folded to an int with Long.hashCode
                        // before being stored on the node.
                        int boxKeyHash = Long.hashCode(imageComposer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = imageComposer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(imageComposer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens the box node, which must be closed by one of the
                        // two endNode calls at the end of this branch.
                        imageComposer.startReusableNode();
                        // The setters below run on both the createNode and useNode() paths, in the
                        // same order for the box and the column.
                        if (imageComposer.getInserting()) {
                            imageComposer.createNode(nodeFactory);
                        } else {
                            imageComposer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        I.u_2.C(imageComposer, boxPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        I.u_2.C(imageComposer, boxLocals, setLocals);
                        Integer boxKey = boxKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        I.u_2.t(imageComposer, boxKey, setKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        I.u_2.x(imageComposer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        I.u_2.C(imageComposer, boxMaterialized, setModifier);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        // The column stacks its children from the top and centers them
                        // horizontally.
                        MeasurePolicy columnPolicy = x.v_2.a(Arrangement.INSTANCE.getTop(), alignment, imageComposer, 48);
                        int columnKeyHash = Long.hashCode(imageComposer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = imageComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(imageComposer, modifier);
                        // The column node opens while the box is still open, so it becomes the
                        // box's child.
                        imageComposer.startReusableNode();
                        if (imageComposer.getInserting()) {
                            imageComposer.createNode(nodeFactory);
                        } else {
                            imageComposer.useNode();
                        }
                        I.u_2.C(imageComposer, columnPolicy, setPolicy);
                        I.u_2.C(imageComposer, columnLocals, setLocals);
                        I.u_2.t(imageComposer, columnKeyHash, setKeyHash);
                        I.u_2.x(imageComposer, applyKeyHash);
                        I.u_2.C(imageComposer, columnMaterialized, setModifier);
                        // Title and detail come from string resources. They differ only in style,
                        // bodyLarge against bodyMedium, and in the factor passed with the color,
                        // 0.92f against 0.72f.
                        String title = StringResources_androidKt.stringResource(R.string.slide_image_failed_title, imageComposer, 0);
                        CompositionLocal<Typography> typographyLocal = F.W_2.a;
                        TextStyle titleStyle = imageComposer.consume(typographyLocal).getBodyLarge();
                        CompositionLocal<ColorScheme> colorsLocal = F.m_2.a;
                        F.U_2.b(title, null, d0.p_2.b(F.k_2.of(imageComposer.consume(colorsLocal)).o, 0.92f), 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, imageComposer, 0, 0, 65018);
                        // A fixed 8 spacer sits between the title and the detail, not multiplied
                        // by any scale.
                        SpacerKt.Spacer(x.Q_2.c(modifier, 8), imageComposer, 0);
                        String detail = StringResources_androidKt.stringResource(R.string.slide_image_failed_detail, imageComposer, 0);
                        TextStyle detailStyle = imageComposer.consume(typographyLocal).getBodyMedium();
                        F.U_2.b(detail, null, d0.p_2.b(F.k_2.of(imageComposer.consume(colorsLocal)).o, 0.72f), 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, detailStyle, imageComposer, 0, 0, 65018);
                        // The two endNode() calls close the column and then the box. After that,
                        // endReplaceGroup() closes the startReplaceGroup(-901002744) group.
                        imageComposer.endNode();
                        imageComposer.endNode();
                        imageComposer.endReplaceGroup();
                    } else {
                        // Loading and Empty draw nothing, and any other state type throws.
                        if (!(imageState instanceof AsyncImagePainter.State.Loading) && !(imageState instanceof AsyncImagePainter.State.Empty)) {
                            imageComposer.startReplaceGroup(-1414542963);
                            imageComposer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // Loading and Empty share one empty keyed group, so these states emit no
                        // content but keep a group of their own.
                        imageComposer.startReplaceGroup(-1414497314);
                        imageComposer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                // In this branch, scopeArg is the slide url itself, checked for non-null, and
                // argument supplies the PlaybackConfig.
                String url = (String) scopeArg;
                Composer urlComposer = (Composer) composerArg;
                int urlFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(url, "url");
                // As in the image branch, 4 or 2 is added from urlComposer.changed(url) when the
                // caller sent no bits for it. For example, flags of 16 with an unchanged url
                // become 18 and may skip.
                if ((urlFlags & 6) == 0) {
                    urlFlags |= urlComposer.changed(url) ? 4 : 2;
                }
                if ((urlFlags & 19) == 18 && urlComposer.getSkipping()) {
                    urlComposer.skipToGroupEnd();
                } else {
                    // SlideImage gets the url, the config's imageFit, and urlFlags & 14, so only
                    // the url's change bits are passed on.
                    ScreenComposables.SlideImage(url, ((PlaybackConfig) this.argument).imageFit, urlComposer, urlFlags & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
