// Stands for coil.request.SuccessResult.
package r3

import coil.request.SuccessResult

class o_2(@JvmField val real: SuccessResult) : j_2()
