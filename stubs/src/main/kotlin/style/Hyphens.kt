// Stands for androidx.compose.ui.text.style.Hyphens.
package style

typealias Hyphens = androidx.compose.ui.text.style.Hyphens
