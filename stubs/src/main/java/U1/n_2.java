// Stands for androidx.media3.datasource.cache.ContentMetadata.
package U1;

import androidx.media3.datasource.cache.ContentMetadata;

public final class n_2 {
    public static long a(ContentMetadata m) { return ContentMetadata.getContentLength(m); }
}
