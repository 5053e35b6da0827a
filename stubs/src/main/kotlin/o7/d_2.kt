// Shared stand-in (R8 merged class): Ktor member n = contentType (compile-only); other members belong to their own libraries.
package o7

object d_2 {
    /** Ktor contentType(builder, type); compile-only (dead postgrest request code). */
    @JvmStatic fun n(builder: H4.d_2, type: io.ktor.http.ContentType?) {}
}
