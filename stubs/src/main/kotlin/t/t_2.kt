// Stands for the drawRoundRectBorder draw block (only in library code R8 merged into project classes; compile shape, never built by the project).
package t

class t_2(fillArea: Boolean, brush: d0.K_2?, radius: Long, halfStroke: Float, stroke: Float, topLeft: Long, size: Long, style: f0.g_2?)
