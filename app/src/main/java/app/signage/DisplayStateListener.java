/*
 * Reacts to changes of the default display through one DisplayManager listener that serves two
 * uses, chosen by kind. Kind 0 is built with a MainActivity and drives playback from the display's
 * power state. Kind 1 is built with a helper and forwards the current default display to that
 * helper's type. Added and removed events return at once, so only change events do any work.
 */
package app.signage;

import android.hardware.display.DisplayManager;
import android.view.Display;

import dev.signage.tv.MainActivity;

public final class DisplayStateListener implements DisplayManager.DisplayListener {
    /**
     * Picks the branch in notifyChanged: the activity constructor sets 0 and the helper
     * constructor sets 1, and any value other than 0 takes the helper path.
     */
    public final int kind;
    public final DisplayManager state;
    /**
     * Holds a MainActivity when kind is 0 and a j2.u_2 when kind is 1, and notifyChanged casts it
     * by kind, so the constructor pairing must not be mixed.
     */
    public final Object target;

    public DisplayStateListener(j2.u_2 helper, DisplayManager displayManager) {
        this.kind = 1;
        this.target = helper;
        this.state = displayManager;
    }

    private final void notifyAdded(int displayId) {
    }

    private final void notifyChanged(int displayId) {
        Object target = this.target;
        DisplayManager displayManager = this.state;
        switch (this.kind) {
            case 0:
                // Change events for any other display id are ignored.
                if (displayId == Display.DEFAULT_DISPLAY) {
                    Display display = displayManager.getDisplay(displayId);
                    // getDisplay returns null for an id it does not know, which leaves the state
                    // null, so neither branch below runs.
                    Integer displayState = display != null ? Integer.valueOf(display.getState()) : null;
                    MainActivity mainActivity = (MainActivity) target;
                    // Refresh playback when the default display turns on, pause the player when it turns off.
                    if (displayState != null && displayState.intValue() == Display.STATE_ON) {
                        mainActivity.getViewModel().refreshPlayback();
                    } else if (displayState != null && displayState.intValue() == Display.STATE_OFF) {
                        // The off path acts only when the view model has a playback engine; the
                        // stall check is cancelled before the player is called with false.
                        PlaybackEngine playbackEngine = mainActivity.getViewModel().playbackEngine;
                        if (playbackEngine != null) {
                            playbackEngine.cancelStallCheck();
                            X1.B_2 player = playbackEngine.player;
                            player.getClass();
                            player.z1(false);
                        }
                    }
                }
                break;
            default:
                if (displayId == Display.DEFAULT_DISPLAY) {
                    // The default display is fetched fresh on each event and may be null when it
                    // is passed on with the helper.
                    j2.u_2.a((j2.u_2) target, displayManager.getDisplay(Display.DEFAULT_DISPLAY));
                }
                break;
        }
    }

    private final void notifyRemoved(int displayId) {
    }

    private final void notifyResumed(int displayId) {
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Both kinds arrive here, and the switch inside notifyChanged picks the behaviour.
        notifyChanged(displayId);
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.kind) {
            default:
                return;
        }
    }

    public DisplayStateListener(DisplayManager displayManager, MainActivity mainActivity) {
        this.kind = 0;
        this.state = displayManager;
        this.target = mainActivity;
    }
}
