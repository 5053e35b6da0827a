package app.signage;

import components.ScreenDeck;

import dev.signage.tv.MainActivity;
import dev.signage.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.Theme;

/**
 * One class backs three composable lambdas. rendererId 0 shows a message, 1 draws the main shell,
 * and any other id wraps renderer 1 in the shell theme.
 */
public final class ShellContentRenderer implements Function2 {
    public final int rendererId;
    public final MainActivity activity;

    public ShellContentRenderer(MainActivity activity, int id) {
        rendererId = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        I.h_2 empty = I.m_2.a;
        MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (rendererId) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) composerArg;
                    // The body is skipped only when the masked changed bits equal 2 and
                    // composer.A() also holds.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                        composer.S();
                    } else {
                        String text = o7.d_2.R(R.string.action_retry, composer);
                        composer.Y(1152752222);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.M();
                        // The callback is rebuilt when the activity changes or nothing is stored
                        // yet, so it never holds an older activity.
                        if (changed || remembered == empty) {
                            // Action 5 reaches ShellActionCallback's default branch, which starts
                            // ViewModelTask.
                            remembered = new ShellActionCallback(activity, 5);
                            composer.i0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        ScreenComposables.showMessage(text, action, null, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    I.s_2 composer = (I.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                        composer.S();
                    } else {
                        MainActivity hostActivity = this.activity;
                        I.h1_2 deviceState = I.u_2.l(hostActivity.getViewModel().deviceState, composer);
                        I.e0_2 installState = I.u_2.l(hostActivity.getViewModel().installState, composer);
                        I.e0_2 playbackState = I.u_2.l(hostActivity.getViewModel().playbackState, composer);
                        I.e0_2 playlistState = I.u_2.l(hostActivity.getViewModel().playlistState, composer);
                        UpdateState value = (UpdateState) installState.getValue();
                        // Re-run the install effect whenever the update state changes.
                        composer.Y(1198670579);
                        // The block is recreated if the state holder or the activity changes, so
                        // the observer never reads an outdated flow or activity.
                        boolean invalid = composer.f(installState) | composer.h(hostActivity);
                        Object effect = composer.M();
                        if (invalid || effect == empty) {
                            effect = new ShellStateObserver(hostActivity, installState, null);
                            composer.i0(effect);
                        }
                        Function2 effectBlock = (Function2) effect;
                        composer.p(false);
                        I.u_2.d(composer, value, effectBlock);
                        x.A_2 modifier = x.Q_2.b;
                        t0.F_2 measurePolicy = x.n_2.d(W.b_2.p, false);
                        int hashCode = Long.hashCode(composer.T);
                        I.s0_2 localMap = composer.l();
                        W.m_2 materialized = o7.l_2.S(composer, modifier);
                        v0.g_2.o.getClass();
                        v0.y_2 factory = v0.f_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        I.u_2.C(composer, measurePolicy, v0.f_2.e);
                        I.u_2.C(composer, localMap, v0.f_2.d);
                        I.u_2.t(composer, hashCode, v0.f_2.f);
                        I.u_2.x(composer, v0.f_2.g);
                        I.u_2.C(composer, materialized, v0.f_2.c);
                        // A PlaylistState gets its own screen, and every other screen state goes
                        // through SignageContentLambda.
                        ScreenState screen = (ScreenState) deviceState.getValue();
                        if (screen instanceof PlaylistState) {
                            composer.Y(-1703690648);
                            ScreenComposables.playlistScreen((PlaylistState) screen, hostActivity.getViewModel(), composer, 72);
                            composer.p(false);
                        } else {
                            composer.Y(-1703682807);
                            components.ShellComponents.SignageShellBackground(null, Q.f_2.c(-86771563, new SignageContentLambda(screen, hostActivity, playbackState, playlistState, 0), composer), composer, 48);
                            composer.p(false);
                        }
                        // installState is read again here, after the main content, to feed the
                        // update deck.
                        UpdateState updateValue = (UpdateState) installState.getValue();
                        composer.Y(-1703543572);
                        boolean installChanged = composer.h(hostActivity);
                        Object installCallback = composer.M();
                        if (installChanged || installCallback == empty) {
                            // Action 1 installs the update, while action 2 below starts
                            // ReadinessWaiter.
                            installCallback = new ShellActionCallback(hostActivity, 1);
                            composer.i0(installCallback);
                        }
                        Function0 onInstall = (Function0) installCallback;
                        composer.p(false);
                        composer.Y(-1703540587);
                        boolean waitChanged = composer.h(hostActivity);
                        Object waitCallback = composer.M();
                        if (waitChanged || waitCallback == empty) {
                            waitCallback = new ShellActionCallback(hostActivity, 2);
                            composer.i0(waitCallback);
                        }
                        Function0 onWait = (Function0) waitCallback;
                        composer.p(false);
                        // The update deck is the last child in the box, so it draws over the main
                        // content.
                        ScreenDeck.show(updateValue, onInstall, onWait, null, composer, 0);
                        // Closes the box node opened above and must stay after every child.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    I.s_2 composer = (I.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                        composer.S();
                    } else {
                        // Renderer 1 is wrapped in the shell theme through a new instance built on
                        // each pass.
                        Theme.ShellTheme(Q.f_2.c(576015277, new ShellContentRenderer(activity, 1), composer), composer, 6);
                    }
                    return unit;
                }
        }
    }
}
