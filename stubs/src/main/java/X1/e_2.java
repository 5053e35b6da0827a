// Stands for androidx.media3.exoplayer.AudioFocusManager; the real player releases its own.
package X1;

public final class e_2 {
    public Object c;

    public void a() {}
    public void b(int state) {}
}
