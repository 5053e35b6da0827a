// Stands for androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot.
package X1;

/**
 * Holds only the uid and source.
 */
public final class A_2 {
    public final Object a, b;

    public A_2(Object uid, Object source) { a = uid; b = source; }
}
