// Stands for androidx.compose.ui.unit.Density (only in library code R8 merged into project classes; compile shape, never built by the project).
package Q0

interface c_2
