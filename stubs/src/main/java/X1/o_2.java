// Stands for androidx.media3.exoplayer.ExoPlayer.Builder: holds the settings X1.B_2 builds the real player from.
package X1;

import android.content.Context;
import com.google.common.base.Supplier;

public final class o_2 {
    public final Context c;
    public final Supplier b;
    public Supplier d, f;
    public d0_2 m;
    public long n, o;
    public boolean u;

    public o_2(Context c, Supplier renderers) { this.c = c; this.b = renderers; }
}
