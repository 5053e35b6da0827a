/*
 * A Compose content lambda that works in two layouts, picked by the branch value. Each branch
 * first checks whether the composer lets it skip. Otherwise it builds its UI by opening and
 * closing groups and nodes in strict pairs, and it remembers its callbacks under keys made from
 * the values they capture. The four Object fields change meaning by branch, so the caller must
 * pass them in the order each branch casts them.
 */
package app.signage;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import compose.bridge.Adapter;

import dev.signage.tv.MainActivity;
import dev.signage.tv.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import pairing.PairingCodeView;
import theme.SignageColors;
import tvui.ShellControls;
import tvui.TvScale;
import tvui.TvScaleLocals;

// Branch 0 draws the shell for the current pairing state; the other branch draws the branded link screen.
public final class SignageContentLambda implements Function3 {
    /**
     * 0 selects the pairing shell, and every other value falls to the default branch.
     */
    public final int branch;
    /**
     * Branch 0 casts this to a PairingState to choose the screen; the default branch casts it to
     * the Context given to the click action.
     */
    public final Object activity;
    /**
     * Branch 0 casts this to the MainActivity captured by the shell callbacks and the failed
     * screen; the default branch casts it to the link String that keys the click and semantics
     * callbacks.
     */
    public final Object state;
    /**
     * Branch 0 reads this as a Boolean State that feeds the shell controls; the default branch
     * draws it as a String, the first large text in the row.
     */
    public final Object subtitle;
    /**
     * Branch 0 reads this as a Boolean State that gates the footer; the default branch draws it as
     * a String, the second large text in the row.
     */
    public final Object titleVisible;

    /**
     * The last argument becomes branch and the other four are stored as given, so a wrong type
     * only fails at the cast inside invoke.
     */
    public SignageContentLambda(Object activity, Object state, Object subtitle, Object titleVisible, int index) {
        this.branch = index;
        this.activity = activity;
        this.state = state;
        this.subtitle = subtitle;
        this.titleVisible = titleVisible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object titleVisible = this.titleVisible;
        Object subtitle = this.subtitle;
        // The composer's empty sentinel is compared with each remembered value to tell that
        // nothing has been stored in that slot yet.
        Object empty = Composer.Companion.getEmpty();
        Object state = this.state;
        Object activity = this.activity;
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.branch) {
            case 0: {
                BoxScope scope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SignageShellBackground");
                // When the changed mask test holds and the composer reports skipping, the earlier
                // output is kept and the body does not run.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PairingState pairingState = (PairingState) activity;
                    if (Intrinsics.areEqual(pairingState, Unpaired.INSTANCE)) {
                        // Each startReplaceGroup call opens a group that the matching
                        // endReplaceGroup() must close on every path, or the composer's group
                        // nesting goes out of step.
                        composer.startReplaceGroup(1902978681);
                        ScreenComposables.MessageScreen(StringResources_androidKt.stringResource(R.string.status_starting, composer, 0), composer, 0);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(pairingState, Pairing.INSTANCE)) {
                        composer.startReplaceGroup(1902983637);
                        ScreenComposables.StatusScreen(StringResources_androidKt.stringResource(R.string.pairing_title, composer, 0), StringResources_androidKt.stringResource(R.string.pairing_subtitle, composer, 0), null, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        // Active is tested before Failed and AwaitingLink, while PlaybackConfig
                        // and any other state fall through to the last else.
                        boolean active = Intrinsics.areEqual(pairingState, Active.INSTANCE);
                        MainActivity mainActivity = (MainActivity) state;
                        if (active) {
                            composer.startReplaceGroup(1902994597);
                            // The Active case emits a column node by hand. After the node is
                            // created or reused, its measure policy, locals, key hash and modifier
                            // are applied to it in that order.
                            Modifier columnModifier = x.Q_2.b;
                            MeasurePolicy columnPolicy = x.v_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            // On first composition a new node is created, and on recomposition the
                            // existing node is reused in place.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            I.u_2.C(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            I.u_2.C(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            I.u_2.t(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            I.u_2.x(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            I.u_2.C(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                            // The flag is read inside composition, so a change to that State
                            // recomposes this scope.
                            boolean showSettingsButton = (Boolean) ((State) subtitle).getValue();
                            composer.startReplaceGroup(1152679615);
                            // A new callback is built only when the activity instance differs from
                            // last time or nothing is remembered yet. Otherwise the cached one is
                            // reused and keeps the same identity across recompositions.
                            boolean firstChanged = composer.changedInstance(mainActivity);
                            Object firstCached = composer.rememberedValue();
                            if (firstChanged || firstCached == empty) {
                                firstCached = new ShellActionCallback(mainActivity, 3);
                                composer.updateRememberedValue(firstCached);
                            }
                            Function0 firstAction = (Function0) firstCached;
                            composer.endReplaceGroup();
                            // This follows the same remember pattern with mode 4, in its own group
                            // so each remembered slot stays at a fixed position.
                            composer.startReplaceGroup(1152685725);
                            boolean secondChanged = composer.changedInstance(mainActivity);
                            Object secondCached = composer.rememberedValue();
                            if (secondChanged || secondCached == empty) {
                                secondCached = new ShellActionCallback(mainActivity, 4);
                                composer.updateRememberedValue(secondCached);
                            }
                            Function0 secondAction = (Function0) secondCached;
                            composer.endReplaceGroup();
                            // The flag and both remembered callbacks are handed to the shell
                            // controls together.
                            ShellControls.render(showSettingsButton, firstAction, secondAction, null, composer, 0);
                            composer.startReplaceGroup(1152690022);
                            // The footer is drawn only while this flag is true. Its group is opened
                            // before the check so the endReplaceGroup() below closes it either way.
                            if ((Boolean) ((State) titleVisible).getValue()) {
                                String footer = StringResources_androidKt.stringResource(R.string.install_permission_manual, composer, 0);
                                TextStyle footerStyle = composer.consume(F.W_2.a).getBodyMedium();
                                long footerColor = SignageColors.FOOTER_TEXT;
                                F.U_2.b(footer, x.Q_2.g(x.i.j(x.i.i(SizeKt.fillMaxWidth(modifier, 1.0F), 48, 0.0F, 2), 0.0F, 32, 7), 720), footerColor, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0, 65016);
                            }
                            composer.endReplaceGroup();
                            // endNode() ends the column node, and the endReplaceGroup() after it
                            // closes the group opened for the Active case.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (pairingState instanceof Failed) {
                            composer.startReplaceGroup(-1135200369);
                            ((Failed) pairingState).getClass();
                            composer.startReplaceGroup(1903058321);
                            // Failed opens two nested groups, which the two endReplaceGroup() calls
                            // below close.
                            ScreenComposables.StatusScreen(StringResources_androidKt.stringResource(R.string.failed_title, composer, 0), StringResources_androidKt.stringResource(R.string.failed_subtitle, composer, 0), ComposableLambdaKt.rememberComposableLambda(52627440, true, Adapter.of(new ShellContentRenderer(mainActivity, 0)), composer, 0), composer, 384, 0);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else if (pairingState instanceof AwaitingLink) {
                            composer.startReplaceGroup(1903107457);
                            // The pairing code held by the AwaitingLink state is passed straight
                            // to the code view.
                            PairingCodeView.render(((AwaitingLink) pairingState).pairingCode, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // A state not handled above still opens and closes its group before
                            // throwing, so the composer's nesting stays balanced on this path too.
                            if (!(pairingState instanceof PlaybackConfig)) {
                                composer.startReplaceGroup(1902979921);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            // PlaybackConfig draws nothing in the shell and only emits an empty
                            // group.
                            composer.startReplaceGroup(1903110490);
                            composer.endReplaceGroup();
                        }
                    }
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TvBrandedScreenLayout");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The TV scale from the composition local sets every size below: factor
                    // multiplies the base values, and compact and wide choose between them.
                    TvScale tvScale = composer.consume(TvScaleLocals.LocalTvScale);
                    float scale = tvScale.factor;
                    boolean compact = tvScale.compact;
                    boolean wide = tvScale.wide;
                    // Compact screens that are not wide start the title at 20sp and all others at
                    // 32sp, and titleSize is then derived from that base and scale.
                    long baseTitleSize = (compact && !wide) ? TextUnitKt.getSp(20) : TextUnitKt.getSp(32);
                    y7.e_2.g(baseTitleSize);
                    long titleSize = y7.e_2.L(baseTitleSize & 0xff00000000L, Q0.n_2.c(baseTitleSize) * scale);
                    // The title gap follows the same rule, 24 for compact non-wide screens and 40
                    // otherwise, times scale. At scale 1.5 that gives 36 or 60.
                    float baseGap = compact && !wide ? 24 : 40;
                    float titleGap = baseGap * scale;
                    // The message size starts from 20sp on every screen and is then scaled the
                    // same way as the title.
                    long baseMessageSize = TextUnitKt.getSp(20);
                    y7.e_2.g(baseMessageSize);
                    long messageSize = y7.e_2.L(baseMessageSize & 0xff00000000L, Q0.n_2.c(baseMessageSize) * scale);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    // On wide screens the column takes 94 percent of the available width, and on
                    // other screens 80 percent.
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifier, wide ? 0.94F : 0.8F);
                    MeasurePolicy columnPolicy = x.v_2.a(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The column node opens here and stays open through the heading, the row and
                    // the hint, until the final endNode() closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the row node below applies the same
                    // ones with its own values.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    I.u_2.C(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    I.u_2.C(composer, locals, setLocals);
                    Integer key = compoundKey;
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    I.u_2.t(composer, key, setKey);
                    Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    I.u_2.x(composer, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    I.u_2.C(composer, materialized, setModifier);
                    String heading = StringResources_androidKt.stringResource(R.string.pairing_code_title, composer, 0);
                    CompositionLocal<Typography> typographyLocal = F.W_2.a;
                    // The heading style starts from headline small and takes the scaled titleSize
                    // and a semibold weight.
                    TextStyle headingStyle = F0.L_2.a(composer.consume(typographyLocal).getHeadlineSmall(), titleSize, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777209);
                    long textColor = d0.p_2.c;
                    F.U_2.b(heading, null, textColor, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 384, 0, 65018);
                    // The spacer under the heading is titleGap tall, so it grows with scale.
                    SpacerKt.Spacer(x.Q_2.c(modifier, titleGap), composer, 0);
                    Alignment.Vertical vertical = Alignment.Companion.getBottom();
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The click callback is keyed on both the context and the link, so a change to
                    // either builds a new one. The semantics callback below is keyed on the link
                    // alone.
                    composer.startReplaceGroup(-567043030);
                    Context context = (Context) activity;
                    boolean contextChanged = composer.changedInstance(context);
                    String link = (String) state;
                    boolean clickChanged = contextChanged | composer.changed(link);
                    Object clickCached = composer.rememberedValue();
                    if (clickChanged || clickCached == empty) {
                        clickCached = new pairing.CopyCodeAction(context, link);
                        composer.updateRememberedValue(clickCached);
                    }
                    Function0 onClick = (Function0) clickCached;
                    composer.endReplaceGroup();
                    Modifier clickable = t.p_2.e(rowModifier, onClick);
                    composer.startReplaceGroup(-567038407);
                    boolean linkChanged = composer.changed(link);
                    Object semanticsCached = composer.rememberedValue();
                    if (linkChanged || semanticsCached == empty) {
                        semanticsCached = new WebViewFactory(link, 1);
                        composer.updateRememberedValue(semanticsCached);
                    }
                    Function1 semantics = (Function1) semanticsCached;
                    composer.endReplaceGroup();
                    AtomicInteger semanticsIds = C0.k_2.a;
                    // The semantics modifier is chained after the click modifier, so both apply to
                    // the same full-width row.
                    Modifier rowWithSemantics = clickable.then(new C0.b_2(semantics, false));
                    MeasurePolicy rowPolicy = x.M_2.a(arrangement, vertical, composer);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowWithSemantics);
                    // The row node opens inside the column and reuses the constructor and setters
                    // taken for the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    I.u_2.C(composer, rowPolicy, setPolicy);
                    I.u_2.C(composer, rowLocals, setLocals);
                    I.u_2.t(composer, rowKey, setKey);
                    I.u_2.x(composer, setKeyHash);
                    I.u_2.C(composer, rowMaterialized, setModifier);
                    // Each row text starts from display large at 88sp with 2sp spacing, both
                    // scaled by scale and set bold. The two styles are built separately but come
                    // out with equal values.
                    TextStyle firstBase = composer.consume(typographyLocal).getDisplayLarge();
                    long firstSizeBase = TextUnitKt.getSp(88);
                    y7.e_2.g(firstSizeBase);
                    long firstSize = y7.e_2.L(firstSizeBase & 0xff00000000L, Q0.n_2.c(firstSizeBase) * scale);
                    FontWeight weight = FontWeight.Companion.getBold();
                    long firstSpacingBase = TextUnitKt.getSp(2);
                    y7.e_2.g(firstSpacingBase);
                    TextStyle firstStyle = F0.L_2.a(firstBase, firstSize, weight, null, y7.e_2.L(firstSpacingBase & 0xff00000000L, Q0.n_2.c(firstSpacingBase) * scale), 0L, null, null, 16777081);
                    // subtitle is drawn first and titleVisible second, with identical arguments
                    // apart from the text and its style.
                    F.U_2.b((String) subtitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, firstStyle, composer, 384, 3456, 53242);
                    // A gap of 36 times scale separates the two strings, which is 54 at scale 1.5.
                    SpacerKt.Spacer(x.Q_2.f(36 * scale), composer, 0);
                    TextStyle secondBase = composer.consume(typographyLocal).getDisplayLarge();
                    long secondSizeBase = TextUnitKt.getSp(88);
                    y7.e_2.g(secondSizeBase);
                    long secondSize = y7.e_2.L(secondSizeBase & 0xff00000000L, Q0.n_2.c(secondSizeBase) * scale);
                    long secondSpacingBase = TextUnitKt.getSp(2);
                    y7.e_2.g(secondSpacingBase);
                    TextStyle secondStyle = F0.L_2.a(secondBase, secondSize, weight, null, y7.e_2.L(secondSpacingBase & 0xff00000000L, Q0.n_2.c(secondSpacingBase) * scale), 0L, null, null, 16777081);
                    F.U_2.b((String) titleVisible, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, secondStyle, composer, 384, 3456, 53242);
                    // This closes the row, so the spacer and hint that follow belong to the
                    // column.
                    composer.endNode();
                    // The space between the row and the hint is 32 times scale.
                    SpacerKt.Spacer(x.Q_2.c(modifier, 32 * scale), composer, 0);
                    String hint = StringResources_androidKt.stringResource(R.string.pairing_code_hint, composer, 0);
                    TextStyle hintBase = composer.consume(typographyLocal).getTitleMedium();
                    long lineHeightBase = TextUnitKt.getSp(24);
                    y7.e_2.g(lineHeightBase);
                    // The hint style starts from title medium and takes messageSize and a 24sp
                    // line height scaled by scale.
                    TextStyle hintStyle = F0.L_2.a(hintBase, messageSize, null, null, 0L, y7.e_2.L(lineHeightBase & 0xff00000000L, Q0.n_2.c(lineHeightBase) * scale), null, null, 16646141);
                    // The hint colour is derived from the shared text colour with 0.55.
                    long hintColor = d0.p_2.b(textColor, 0.55F);
                    F.U_2.b(hint, SizeKt.fillMaxWidth(modifier, 1.0F), hintColor, 0L, null, null, null, 0L, null, new P0.k_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 432, 0, 65016);
                    // This closes the column node opened before the heading.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
