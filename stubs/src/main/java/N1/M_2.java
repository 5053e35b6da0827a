// Stands for androidx.media3.common.Player.Listener, bridging the three callbacks the app overrides.
package N1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public interface M_2 extends Player.Listener {
    void a(I_2 error);
    void u(int state);
    void v(int reason, N_2 oldPosition, N_2 newPosition);

    @Override
    default void onPlayerError(PlaybackException e) { a(new I_2(e)); }

    @Override
    default void onPlaybackStateChanged(int state) { u(state); }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo o, Player.PositionInfo n, int reason) { v(reason, new N_2(o), new N_2(n)); }
}
