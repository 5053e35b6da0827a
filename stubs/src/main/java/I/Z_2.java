// Shared package I (Compose names); this class stands for androidx.media3 DefaultTrackSelector.SpatializerWrapperV32.
package I;

public final class Z_2 {
    public Object b, c, d;
}
