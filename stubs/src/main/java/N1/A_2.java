// Stands for androidx.media3.common.MediaItem.
package N1;

import androidx.media3.common.MediaItem;

/**
 * Only mediaId and the local uri reach the real MediaItem; other arguments are ignored.
 */
public final class A_2 {
    public final MediaItem real;

    public A_2(String mediaId, u_2 clipping, x_2 local, w_2 live, D metadata, y_2 request) {
        real = new MediaItem.Builder().setMediaId(mediaId).setUri(local == null ? null : local.a).build();
    }
}
