// Stands for androidx.compose.ui.text.font.FontSynthesis.
package font

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
