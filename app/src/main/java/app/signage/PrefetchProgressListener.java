// A CacheWriter.ProgressListener that records a full prefetch's percent.
package app.signage;

import androidx.media3.datasource.cache.CacheWriter;

public final class PrefetchProgressListener implements CacheWriter.ProgressListener {
    final PlaybackEngine e;
    final String url;

    public PrefetchProgressListener(PlaybackEngine engine, int kind, String url) { e = engine; this.url = url; }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // CacheWriter gives an unset length as a negative value. A length of zero or below records
        // nothing, which also avoids dividing by zero.
        if (requestLength <= 0) return;
        // The product is computed in long and clamped to 100. For example, 300 of 1200 bytes
        // cached gives 25.
        Integer percent = (int) Math.min(100L, 100L * bytesCached / requestLength);
        e.prefetchState.put(url, percent);
        if (e.composeState != null) e.composeState.invoke(url, percent);
    }
}
