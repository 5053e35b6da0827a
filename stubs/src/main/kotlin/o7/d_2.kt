// Shared stand-in (R8 merged class): Compose member R = stringResource; other members belong to their own libraries.
package o7


object d_2 {
    /** stringResource(id). */
    @JvmStatic fun R(id: Int, c: I.s_2): String = try {
        compose.bridge.Calls.st("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, c.real, 0) as String
    } finally { c.sync() }

    /** Ktor contentType(builder, type); compile-only (dead postgrest request code). */
    @JvmStatic fun n(builder: H4.d_2, type: io.ktor.http.ContentType?) {}
}
