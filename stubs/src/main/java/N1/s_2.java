// Stands for androidx.media3.common.MediaItem.ClippingConfiguration.Builder (defaults only).
package N1;

public final class s_2 {}
