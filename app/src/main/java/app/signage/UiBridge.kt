@file:Suppress("UNCHECKED_CAST")

package app.signage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

// Java callers hand in the composer and wrapped modifiers; these run real composables for them.
internal fun Any.ui(body: @Composable () -> Unit) {
    (body as Any as (Composer, Int) -> Unit)(this as Composer, 0)
}

internal fun Any?.mod(): Modifier = compose.bridge.Wrap.unwrap(this) as? Modifier ?: Modifier

/** A project composable lambda as a remembered real one. */
@Composable
internal fun jl(key: Int, block: Any): ComposableLambda = rememberComposableLambda(key, true, compose.bridge.Adapter.of(block))

@Composable
internal fun Any.draw(scope: Any? = null) {
    // A ComposableLambda is both Function2 and Function3, which Kotlin's checked cast to a function type refuses; call it directly.
    if (scope == null) (this as (Any?, Any?) -> Any?)(currentComposer, 0)
    else if (this is ComposableLambda) invoke(scope, currentComposer, 0)
    else (this as (Any?, Any?, Any?) -> Any?)(scope, currentComposer, 0)
}

internal fun Any?.asN2(): ((Any?, Any?) -> Any?)? = this?.let { f ->
    object : (Any?, Any?) -> Any? { override fun invoke(c: Any?, ch: Any?): Any? = (f as (Any?, Any?) -> Any?)(c, ch) }
}

internal fun Any.asA2(): () -> Any? = (this as? () -> Any?) ?: object : () -> Any? { override fun invoke(): Any? = (this@asA2 as () -> Any?)() }
