// Stands for kotlin.InitializedLazyImpl (R8 name): lazyOf.
package G6

fun j_2(value: Any?): Lazy<Any?> = lazyOf(value)
