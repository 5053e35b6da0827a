// Stands for kotlin.NoWhenBranchMatchedException (R8 merged it; the int is the class id).
package K6

class s_2(@Suppress("UNUSED_PARAMETER") id: Int) : NoWhenBranchMatchedException()
