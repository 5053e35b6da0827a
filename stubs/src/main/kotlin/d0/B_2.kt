// Stands for Outline.Rectangle (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class B_2 : v_2()
