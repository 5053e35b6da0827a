// Stands for coil.request.ImageResult.
package r3

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

abstract class j_2 {
    companion object {
        @JvmStatic fun of(r: ImageResult): j_2 = if (r is ErrorResult) e_2(r) else o_2(r as SuccessResult)
    }
}
