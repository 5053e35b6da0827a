// Stands for coil.disk.DiskCache.
package k3

import coil.disk.DiskCache

class i(@JvmField val real: DiskCache) {
    fun a(key: String): h_2? = real.openSnapshot(key)?.let { h_2(it) }
}
