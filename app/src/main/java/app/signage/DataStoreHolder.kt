package app.signage

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** The process's one media SimpleCache, and the tags LayoutPassListener puts on the video views. */
object DataStoreHolder {
    @JvmField val WRAPPED_TAG = Any()
    @JvmField val PENDING_TAG = Any()
    private var cache: SimpleCache? = null

    @Synchronized
    fun getCache(context: Context): SimpleCache = cache ?: SimpleCache(File(context.cacheDir, "media_cache"),
        LeastRecentlyUsedCacheEvictor(1L shl 30), StandaloneDatabaseProvider(context.applicationContext)).also { cache = it }
}
