// Stands for TypefaceRequest (only in library code R8 merged into project classes; compile shape, never built by the project).
package I0

class I_2(@JvmField val a: Any?, @JvmField val b: androidx.compose.ui.text.font.FontWeight?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
