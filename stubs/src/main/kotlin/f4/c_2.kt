// Stands for the drawContentWithoutBorder draw block (only in library code R8 merged into project classes; compile shape, never built by the project).
package f4

class c_2(id: Int)
