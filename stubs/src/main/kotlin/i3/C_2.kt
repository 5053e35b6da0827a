// Stands for coil.compose.RealSubcomposeAsyncImageScope; b.G reads the real painter's live state.
package i3

import androidx.compose.runtime.State
import coil.compose.SubcomposeAsyncImageScope

class C_2(scope: SubcomposeAsyncImageScope) : compose.bridge.Wrap(scope) {
    @JvmField val b = P(scope)

    /** AsyncImagePainter: G is its state. */
    class P(scope: SubcomposeAsyncImageScope) {
        @JvmField val G: State<j_2> = object : State<j_2> {
            override val value get() = j_2.of(scope.painter.state)
        }
    }
}
