// Stands for androidx.compose.ui.text.style.BaselineShift.
package style

typealias BaselineShift = androidx.compose.ui.text.style.BaselineShift
