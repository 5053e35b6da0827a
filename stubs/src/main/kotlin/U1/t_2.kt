// Stands for androidx.media3.datasource.cache.SimpleCache (with the Cache interface R8 merged into it).
package U1

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.SimpleCache

class t_2(@JvmField val real: SimpleCache) : Cache by real {
    fun i(key: String): ContentMetadata = getContentMetadata(key)
    fun g(position: Long, length: Long, key: String): Long = getCachedBytes(key, position, length)
}
