// Stands for coil.ComponentRegistry: only decoder factories are ever added here.
package h3

import coil.ComponentRegistry

class b_2(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, private val decoders: List<*>) {
    fun real(): ComponentRegistry = ComponentRegistry.Builder().apply { decoders.forEach { add((it as j3.t_2).real) } }.build()
}
