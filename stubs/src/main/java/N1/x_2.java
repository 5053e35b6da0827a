// Stands for androidx.media3.common.MediaItem.LocalConfiguration: only the uri reaches the real item.
package N1;

import android.net.Uri;
import java.util.List;

public final class x_2 {
    public final Uri a;

    public x_2(Uri uri, String mimeType, Object drm, List streamKeys, U3.Z_2 subtitles, long imageDurationMs) { a = uri; }
}
