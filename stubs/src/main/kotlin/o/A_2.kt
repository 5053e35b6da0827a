// Stands for androidx.collection.MutableObjectIntMap (only in library code R8 merged into project classes; compile shape, never built by the project).
package o

class A_2
