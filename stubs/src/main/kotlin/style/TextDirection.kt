// Stands for androidx.compose.ui.text.style.TextDirection.
package style

typealias TextDirection = androidx.compose.ui.text.style.TextDirection
