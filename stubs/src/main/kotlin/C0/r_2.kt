// Stands for SemanticsProperties: a = ContentDescription.
package C0

import androidx.compose.ui.semantics.SemanticsProperties

object r_2 {
    @JvmField val a = SemanticsProperties.ContentDescription
}
