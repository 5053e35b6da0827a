// Stands for DisposableEffectScope (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class M_2
