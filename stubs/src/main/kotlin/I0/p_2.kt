// Stands for FontFamilyResolverImpl (only in library code R8 merged into project classes; compile shape, never built by the project).
package I0

class p_2 { fun a(request: I_2?): androidx.compose.runtime.State<Any?> = throw UnsupportedOperationException() }
