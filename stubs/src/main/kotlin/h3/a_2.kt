// Stands for coil.Coil (the singleton loader, which the Application serves through h3.f_2).
package h3

import android.content.Context
import coil.Coil

object a_2 {
    @JvmStatic fun a(context: Context): l_2 = Coil.imageLoader(context) as l_2
}
