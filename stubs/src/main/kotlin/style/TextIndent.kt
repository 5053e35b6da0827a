// Stands for androidx.compose.ui.text.style.TextIndent.
package style

typealias TextIndent = androidx.compose.ui.text.style.TextIndent
