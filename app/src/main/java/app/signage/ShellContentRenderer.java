/*
 * Renders the signage shell as Compose content, with rendererId choosing one of three bodies over
 * the same MainActivity. Id 0 shows a retry message whose action is a remembered
 * ShellActionCallback. Id 1 collects the view model's device, install, playback and playlist flows
 * and launches ShellStateObserver keyed on the install state. It then builds a box node that holds
 * either the playlist screen or the shell background, and adds the update deck last. Any other id
 * wraps a new id-1 renderer in the theme. Callbacks and effect blocks live in the composer's
 * remembered slots and are rebuilt when the activity instance changes.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import components.ScreenDeck;

import compose.bridge.Adapter;

import dev.signage.tv.MainActivity;
import dev.signage.tv.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.Theme;

/**
 * One class backs three composable lambdas. rendererId 0 shows a message, 1 draws the main shell,
 * and any other id wraps renderer 1 in the shell theme.
 */
public final class ShellContentRenderer implements Function2 {
    /**
     * Only invoke's switch reads this: 0 and 1 pick their own branches, and every other value,
     * negative ones included, takes the themed default.
     */
    public final int rendererId;
    public final MainActivity activity;

    public ShellContentRenderer(MainActivity activity, int id) {
        rendererId = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This sentinel sits in a remembered slot that was never written, so comparing
        // rememberedValue with it detects the first composition of each group.
        Object empty = Composer.Companion.getEmpty();
        MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (rendererId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped only when the masked changed bits equal 2 and
                    // composer.getSkipping() also holds.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Label for the retry action, read from the action_retry string resource
                        // for the current configuration.
                        String text = StringResources_androidKt.stringResource(R.string.action_retry, composer, 0);
                        // The fixed-key replace group scopes the remembered slot, so the callback
                        // is found in the same slot on every recomposition.
                        composer.startReplaceGroup(1152752222);
                        boolean changed = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt when the activity changes or nothing is stored
                        // yet, so it never holds an older activity.
                        if (changed || remembered == empty) {
                            // Action 5 reaches ShellActionCallback's default branch, which starts
                            // ViewModelTask.
                            remembered = new ShellActionCallback(activity, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        // showMessage receives the label and the remembered callback, which is
                        // built once per activity and then reused across recompositions.
                        ScreenComposables.showMessage(text, action, null, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip rule as branch 0. When it holds, no flow is collected on this pass
                    // and the earlier output stays in place.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MainActivity hostActivity = this.activity;
                        // collectAsState subscribes to each view model flow, and reading getValue
                        // during composition makes this body recompose whenever that flow emits.
                        State deviceState = SnapshotStateKt.collectAsState(hostActivity.getViewModel().deviceState, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        State installState = SnapshotStateKt.collectAsState(hostActivity.getViewModel().installState, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        State playbackState = SnapshotStateKt.collectAsState(hostActivity.getViewModel().playbackState, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        State playlistState = SnapshotStateKt.collectAsState(hostActivity.getViewModel().playlistState, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        // This snapshot of the install state is the LaunchedEffect key below.
                        UpdateState value = (UpdateState) installState.getValue();
                        // Re-run the install effect whenever the update state changes.
                        composer.startReplaceGroup(1198670579);
                        // The block is recreated if the state holder or the activity changes, so
                        // the observer never reads an outdated flow or activity.
                        boolean invalid = composer.changed(installState) | composer.changedInstance(hostActivity);
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == empty) {
                            // The block captures the installState holder rather than its value, so
                            // it reads whatever state is current when it runs.
                            effect = new ShellStateObserver(hostActivity, installState, null);
                            composer.updateRememberedValue(effect);
                        }
                        Function2 effectBlock = (Function2) effect;
                        composer.endReplaceGroup();
                        // LaunchedEffect cancels and relaunches the block when value differs from
                        // the key of the previous composition, so ShellStateObserver checks for
                        // ReadyToInstallState once per install-state change.
                        EffectsKt.LaunchedEffect(value, effectBlock, composer, 0);
                        Modifier modifier = x.Q_2.b;
                        MeasurePolicy measurePolicy = x.n_2.d(Alignment.Companion.getTopStart(), false);
                        // The composite key hash is a long, and Long.hashCode folds it to the int
                        // that the node setter takes.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // On first composition the node is created through the ComposeUiNode
                        // constructor. On recomposition the existing node is reused and only its
                        // properties are updated below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are handed
                        // to the node through the ComposeUiNode setters before any child is
                        // composed.
                        I.u_2.C(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        I.u_2.C(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        I.u_2.t(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        I.u_2.x(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        I.u_2.C(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // A PlaylistState gets its own screen, and every other screen state goes
                        // through SignageContentLambda.
                        ScreenState screen = (ScreenState) deviceState.getValue();
                        if (screen instanceof PlaylistState) {
                            // Each branch has its own group key, so a switch between a
                            // PlaylistState and another state discards the other branch's slots
                            // rather than reusing them.
                            composer.startReplaceGroup(-1703690648);
                            ScreenComposables.playlistScreen((PlaylistState) screen, hostActivity.getViewModel(), composer, 72);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1703682807);
                            // rememberComposableLambda with key -86771563 keeps one lambda
                            // instance across recompositions and takes the new
                            // SignageContentLambda. That lambda receives the current screen, the
                            // activity, and the playback and playlist states.
                            components.ShellComponents.SignageShellBackground(null, ComposableLambdaKt.rememberComposableLambda(-86771563, true, Adapter.of(new SignageContentLambda(screen, hostActivity, playbackState, playlistState, 0)), composer, 0), composer, 48);
                            composer.endReplaceGroup();
                        }
                        // installState is read again here, after the main content, to feed the
                        // update deck.
                        UpdateState updateValue = (UpdateState) installState.getValue();
                        // The two callbacks sit in separate groups, so each keeps its own
                        // remembered slot, and both are rebuilt only when the activity instance
                        // changes.
                        composer.startReplaceGroup(-1703543572);
                        boolean installChanged = composer.changedInstance(hostActivity);
                        Object installCallback = composer.rememberedValue();
                        if (installChanged || installCallback == empty) {
                            // Action 1 installs the update, while action 2 below starts
                            // ReadinessWaiter.
                            installCallback = new ShellActionCallback(hostActivity, 1);
                            composer.updateRememberedValue(installCallback);
                        }
                        Function0 onInstall = (Function0) installCallback;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1703540587);
                        boolean waitChanged = composer.changedInstance(hostActivity);
                        Object waitCallback = composer.rememberedValue();
                        if (waitChanged || waitCallback == empty) {
                            waitCallback = new ShellActionCallback(hostActivity, 2);
                            composer.updateRememberedValue(waitCallback);
                        }
                        Function0 onWait = (Function0) waitCallback;
                        composer.endReplaceGroup();
                        // The update deck is the last child in the box, so it draws over the main
                        // content.
                        ScreenDeck.show(updateValue, onInstall, onWait, null, composer, 0);
                        // Closes the box node opened above and must stay after every child.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Skips under the same changed-bits rule as the other branches.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Renderer 1 is wrapped in the shell theme through a new instance built on
                        // each pass.
                        Theme.ShellTheme(ComposableLambdaKt.rememberComposableLambda(576015277, true, Adapter.of(new ShellContentRenderer(activity, 1)), composer, 0), composer, 6);
                    }
                    // Every branch returns Unit, since the composable's output goes out through
                    // the composer rather than as a return value.
                    return unit;
                }
        }
    }
}
