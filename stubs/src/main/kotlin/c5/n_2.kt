// Stands for kotlin.Result (R8 name): box-impl and exceptionOrNull-impl on the raw value.
package c5

object n_2 {
    @JvmStatic fun a(raw: Any?): Throwable? = Result.success(raw).exceptionOrNull()
    @JvmStatic fun box(raw: Any?): Any = Result.success(raw)
}
