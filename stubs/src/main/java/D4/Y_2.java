// Stands for androidx.media3.common.IllegalSeekPositionException.
package D4;

public final class Y_2 extends IllegalStateException {}
