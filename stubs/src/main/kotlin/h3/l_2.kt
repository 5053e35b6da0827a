// Stands for coil.RealImageLoader (ImageLoader): the real loader, plus its disk cache lazy as field d.
package h3

import coil.ImageLoader

class l_2(@JvmField val real: ImageLoader) : ImageLoader by real {
    @JvmField val d: Lazy<k3.i?> = lazy { real.diskCache?.let { k3.i(it) } }
}
