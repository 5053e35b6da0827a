// Shared stand-in (R8 merged class): Compose member R = stringResource; other members belong to their own libraries.
package o7

import androidx.compose.runtime.Composer

object d_2 {
    /** stringResource(id). */
    @JvmStatic fun R(id: Int, c: Composer): String =
        compose.bridge.Calls.st("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, c, 0) as String

    /** Ktor contentType(builder, type); compile-only (dead postgrest request code). */
    @JvmStatic fun n(builder: H4.d_2, type: io.ktor.http.ContentType?) {}
}
