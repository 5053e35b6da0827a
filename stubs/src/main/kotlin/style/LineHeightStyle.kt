// Stands for androidx.compose.ui.text.style.LineHeightStyle.
package style

typealias LineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle
