// Stands for androidx.compose.ui.unit.TextUnit.
package unit

typealias TextUnit = androidx.compose.ui.unit.TextUnit
