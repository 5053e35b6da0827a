// Stands for androidx.compose.ui.text.font.FontStyle.
package font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
