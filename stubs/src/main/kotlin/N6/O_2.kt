// Stands for kotlinx.coroutines.flow.FlowKt (R8 name): first(predicate).
package N6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object O_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun j(flow: Any?, predicate: Any?): Any? = (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)
}
