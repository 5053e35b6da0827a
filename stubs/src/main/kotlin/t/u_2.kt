// Stands for the drawGenericBorder draw block (only in library code R8 merged into project classes; compile shape, never built by the project).
package t

class u_2(bounds: c0.c_2?, bitmap: Any?, size: Long, colorFilter: d0.j_2?)
