// Stands for coil.request.ErrorResult.
package r3

import coil.request.ErrorResult

class e_2(@JvmField val real: ErrorResult) : j_2() {
    @JvmField val c: Throwable = real.throwable
}
