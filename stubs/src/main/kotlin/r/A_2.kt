// Stands for the InfiniteTransition.run restart lambda (only in library code R8 merged into project classes; compile shape, never built by the project).
package r

import androidx.compose.runtime.Composer

class A_2 { fun a(changed: Int, composer: Composer?): Unit = throw UnsupportedOperationException() }
