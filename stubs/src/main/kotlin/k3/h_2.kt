// Stands for coil.disk.DiskCache.Snapshot.
package k3

import coil.disk.DiskCache
import java.io.Closeable

class h_2(@JvmField val real: DiskCache.Snapshot) : Closeable by real
