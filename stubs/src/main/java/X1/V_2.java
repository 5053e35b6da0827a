// Stands for androidx.media3.exoplayer.MediaSourceList.MediaSourceHolder.
package X1;

public final class V_2 {
    public final e2.a_2 a;
    public final Object b = new Object();

    /**
     * The lazy flag is ignored.
     */
    public V_2(e2.a_2 source, boolean lazy) { a = source; }
}
