// Stands for androidx.media3.common.MediaItem.LiveConfiguration (defaults only).
package N1;

public final class w_2 {
    public w_2(v_2 builder) {}
}
