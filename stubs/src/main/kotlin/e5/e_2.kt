// Stands for kotlin.collections.builders.MapBuilder (R8 name): b is build().
package e5

class e_2 : LinkedHashMap<Any?, Any?>() {
    fun b(): Map<Any?, Any?> = buildMap { putAll(this@e_2) }
}
