// Stands for androidx.compose.ui.graphics.drawscope.DrawStyle.
package f0

interface c_2
