// Stands for coil.request.ImageRequest.
package r3

import coil.request.ImageRequest

class i(@JvmField val real: ImageRequest)
