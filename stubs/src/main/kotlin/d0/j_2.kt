// Stands for BlendModeColorFilter (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class j_2(color: Long, blendMode: Int)
