// Stands for SemanticsModifierKt: a = lastIdentifier (the real counter).
package C0

import java.util.concurrent.atomic.AtomicInteger

object k_2 {
    @JvmField val a: AtomicInteger = Class.forName("androidx.compose.ui.semantics.SemanticsModifierKt")
        .getDeclaredField("lastIdentifier").apply { isAccessible = true }.get(null) as AtomicInteger
}
