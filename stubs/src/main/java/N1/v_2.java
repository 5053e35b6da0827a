// Stands for androidx.media3.common.MediaItem.LiveConfiguration.Builder (defaults only).
package N1;

public final class v_2 {}
