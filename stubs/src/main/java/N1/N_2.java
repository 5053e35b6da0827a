// Stands for androidx.media3.common.Player.PositionInfo.
package N1;

import androidx.media3.common.Player;

public final class N_2 {
    public final Player.PositionInfo real;

    public N_2(Player.PositionInfo real) { this.real = real; }
}
