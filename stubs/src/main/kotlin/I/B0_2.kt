// Stands for Recomposer.State (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

enum class B0_2 { ShutDown, ShuttingDown }
