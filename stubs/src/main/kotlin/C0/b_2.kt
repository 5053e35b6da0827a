// Stands for AppendedSemanticsElement: Modifier.semantics(mergeDescendants) { properties(receiver) }.
package C0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

class b_2 private constructor(real: Modifier) : compose.bridge.Wrap(real), Modifier by real {
    constructor(properties: (Any?) -> Any?, mergeDescendants: Boolean) : this(Modifier.semantics(mergeDescendants, Props(properties)))

    private class Props(val f: (Any?) -> Any?) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(r: SemanticsPropertyReceiver) { f(r) }
        // Equal blocks give equal wrappers, so wrapping keeps semantics elements comparable.
        override fun equals(other: Any?) = other is Props && other.f == f
        override fun hashCode() = f.hashCode()
    }
}
