// Stands for androidx.compose.ui.text.style.TextAlign.
package style

typealias TextAlign = androidx.compose.ui.text.style.TextAlign
