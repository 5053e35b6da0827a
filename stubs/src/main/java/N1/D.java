// Stands for androidx.media3.common.MediaMetadata (EMPTY only).
package N1;

public final class D {
    public static final D z = new D();
}
