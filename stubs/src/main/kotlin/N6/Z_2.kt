// Stands for kotlinx.coroutines.flow.StateFlowImpl (R8 name): the real MutableStateFlow, updateState as m.
package N6

import kotlinx.coroutines.flow.MutableStateFlow

class Z_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun m(expect: Any?, update: Any?): Boolean = if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)
}
