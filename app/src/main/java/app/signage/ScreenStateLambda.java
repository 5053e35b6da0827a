package app.signage;

import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.solnotec.BrandedScreenLocals;
import app.solnotec.BrandedScreenMetrics;

import dev.signage.tv.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

/**
 * Variants 0 and 1 need a String argument and variant 2 a PlaybackConfig. A mismatched argument
 * fails the cast when that branch draws.
 */
public final class ScreenStateLambda implements Function3 {

    public final int variant;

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
                    float scale = composer.consume(BrandedScreenLocals.LocalBrandedScreenMetrics).scale;
                    Modifier.Companion modifier = Modifier.Companion;
                    // Sizes scale with the branded metrics. A scale of 1.5 gives 72 here and a 36
                    // gap below.
                    F.H_2.a(x.Q_2.d(modifier, 48 * scale), ThemeColors.accent, 0.0f, 0L, 0, composer, 0, 28);
                    SpacerKt.Spacer(x.Q_2.c(modifier, 24 * scale), composer, 0);
                    F0.L_2 baseStyle = ((F.V_2) F.W_2.a.current(composer)).j;
                    // At scale 1.5 the base size of 18 becomes 27, and at scale 1 it stays 18.
                    long fontSize = y7.e_2.D(18);
                    y7.e_2.g(fontSize);
                    // Font size is scaled with the branded screen metrics.
                    F0.L_2 messageStyle = F0.L_2.a(baseStyle, y7.e_2.L(0xff00000000L & fontSize, Q0.n_2.c(fontSize) * scale), null, null, 0L, 0L, null, null, 16777213);
                    F.U_2.b((String) this.argument, null, ThemeColors.brandText, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
                }
                return Unit.INSTANCE;
            case 1:
                i3.C_2 imageScope = (i3.C_2) scopeArg;
                Composer imageComposer = (Composer) composerArg;
                int imageFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                // With no change bits from the caller, 4 or 2 is set from
                // imageComposer.changed(imageScope) before the skip test.
                if ((imageFlags & 6) == 0) {
                    imageFlags |= imageComposer.changed(imageScope) ? 4 : 2;
                }
                if ((imageFlags & 19) == 18 && imageComposer.getSkipping()) {
                    imageComposer.skipToGroupEnd();
                } else {
                    i3.j_2 imageState = (i3.j_2) imageScope.b.G.getValue();
                    // Each state opens a group with its own startReplaceGroup key and closes it
                    // with endReplaceGroup() on every path, including just before the throw.
                    if (imageState instanceof i3.i) {
                        imageComposer.startReplaceGroup(-1414541705);
                        i3.z_2.e(imageScope, null, null, null, null, null, 0.0f, null, false, imageComposer, imageFlags & 14);
                        imageComposer.endReplaceGroup();
                    } else if (imageState instanceof i3.g_2) {
                        imageComposer.startReplaceGroup(-901002744);
                        // This is logged on every composition of the failure state, with the slide
                        // url and the failure's throwable.
                        Log.e("SignageTV", "Slide image load failed: " + ((String) this.argument), ((i3.g_2) imageState).b.c);
                        Modifier.Companion modifier = Modifier.Companion;
                        // Builds a box holding a column with a title, an 8 spacer and a detail
                        // text.
                        Modifier boxModifier = x.i.g(x.Q_2.b, 32);
                        MeasurePolicy boxPolicy = x.n_2.d(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(imageComposer.getCompositeKeyHashCode());
                        I.s0_2 boxLocals = new I.s0_2(imageComposer.getCurrentCompositionLocalMap());
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(imageComposer, boxModifier);
                        v0.g_2.o.getClass();
                        v0.y_2 nodeFactory = v0.f_2.b;
                        imageComposer.startReusableNode();
                        // The setters below run on both the createNode and useNode() paths, in the
                        // same order for the box and the column.
                        if (imageComposer.getInserting()) {
                            imageComposer.createNode((Function0) nodeFactory.real);
                        } else {
                            imageComposer.useNode();
                        }
                        v0.e_2 setPolicy = v0.f_2.e;
                        I.u_2.C(imageComposer, boxPolicy, setPolicy);
                        v0.e_2 setLocals = v0.f_2.d;
                        I.u_2.C(imageComposer, boxLocals, setLocals);
                        Integer boxKey = boxKeyHash;
                        v0.e_2 setKeyHash = v0.f_2.f;
                        I.u_2.t(imageComposer, boxKey, setKeyHash);
                        v0.d_2 applyKeyHash = v0.f_2.g;
                        I.u_2.x(imageComposer, applyKeyHash);
                        v0.e_2 setModifier = v0.f_2.c;
                        I.u_2.C(imageComposer, boxMaterialized, setModifier);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = x.v_2.a(Arrangement.INSTANCE.getTop(), alignment, imageComposer, 48);
                        int columnKeyHash = Long.hashCode(imageComposer.getCompositeKeyHashCode());
                        I.s0_2 columnLocals = new I.s0_2(imageComposer.getCurrentCompositionLocalMap());
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(imageComposer, modifier);
                        imageComposer.startReusableNode();
                        if (imageComposer.getInserting()) {
                            imageComposer.createNode((Function0) nodeFactory.real);
                        } else {
                            imageComposer.useNode();
                        }
                        I.u_2.C(imageComposer, columnPolicy, setPolicy);
                        I.u_2.C(imageComposer, columnLocals, setLocals);
                        I.u_2.t(imageComposer, columnKeyHash, setKeyHash);
                        I.u_2.x(imageComposer, applyKeyHash);
                        I.u_2.C(imageComposer, columnMaterialized, setModifier);
                        String title = o7.d_2.R(R.string.slide_image_failed_title, imageComposer);
                        I.i1 typographyLocal = F.W_2.a;
                        F0.L_2 titleStyle = ((F.V_2) typographyLocal.current(imageComposer)).j;
                        I.i1 colorsLocal = F.m_2.a;
                        // The title uses 0.92 alpha of the theme color and the detail 0.72, so the
                        // detail reads fainter.
                        F.U_2.b(title, null, d0.p_2.b(((F.k_2) colorsLocal.current(imageComposer)).o, 0.92f), 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, imageComposer, 0, 0, 65018);
                        SpacerKt.Spacer(x.Q_2.c(modifier, 8), imageComposer, 0);
                        String detail = o7.d_2.R(R.string.slide_image_failed_detail, imageComposer);
                        F0.L_2 detailStyle = ((F.V_2) typographyLocal.current(imageComposer)).k;
                        F.U_2.b(detail, null, d0.p_2.b(((F.k_2) colorsLocal.current(imageComposer)).o, 0.72f), 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, detailStyle, imageComposer, 0, 0, 65018);
                        // The two endNode() calls close the column and then the box. After that,
                        // endReplaceGroup() closes the startReplaceGroup(-901002744) group.
                        imageComposer.endNode();
                        imageComposer.endNode();
                        imageComposer.endReplaceGroup();
                    } else {
                        // i3.h_2 and i3.f_2 draw nothing, and any other state type throws.
                        if (!(imageState instanceof i3.h_2) && !(imageState instanceof i3.f_2)) {
                            imageComposer.startReplaceGroup(-1414542963);
                            imageComposer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        imageComposer.startReplaceGroup(-1414497314);
                        imageComposer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                String url = (String) scopeArg;
                Composer urlComposer = (Composer) composerArg;
                int urlFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(url, "url");
                if ((urlFlags & 6) == 0) {
                    urlFlags |= urlComposer.changed(url) ? 4 : 2;
                }
                if ((urlFlags & 19) == 18 && urlComposer.getSkipping()) {
                    urlComposer.skipToGroupEnd();
                } else {
                    // Only the bits under mask 14 go to SlideImage, together with the configured
                    // imageFit.
                    ScreenComposables.SlideImage(url, ((PlaybackConfig) this.argument).imageFit, urlComposer, urlFlags & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
