// Stands for androidx.media3.common.MediaItem.ClippingProperties (defaults only).
package N1;

public final class u_2 {
    public u_2(s_2 builder) {}
}
