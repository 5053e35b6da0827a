// Stands for androidx.compose.ui.graphics.Shadow.
package graphics

typealias Shadow = androidx.compose.ui.graphics.Shadow
