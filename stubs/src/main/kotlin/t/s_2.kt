// Stands for the drawRectBorder draw block (only in library code R8 merged into project classes; compile shape, never built by the project).
package t

class s_2(brush: d0.K_2?, origin: Long, size: Long, style: f0.c_2?)
