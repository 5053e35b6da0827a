// Stands for androidx.media3.common.MediaItem.RequestMetadata (EMPTY only).
package N1;

public final class y_2 {
    public static final y_2 a = new y_2();
}
