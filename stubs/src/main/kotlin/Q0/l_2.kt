// Stands for androidx.compose.ui.unit.LayoutDirection (only in library code R8 merged into project classes; compile shape, never built by the project).
package Q0

class l_2
