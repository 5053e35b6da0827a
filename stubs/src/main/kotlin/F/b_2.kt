// Stands for material3 ButtonDefaults: a = ContentPadding, a(container, content) = buttonColors.
package F

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

object b_2 {
    @JvmField val a = ButtonDefaults.ContentPadding
    @JvmStatic fun a(containerColor: Long, contentColor: Long, c: Composer): a_2 =
        a_2(compose.bridge.Calls.on(ButtonDefaults::class.java, ButtonDefaults, "buttonColors-ro_MJ88", containerColor, contentColor, 0L, 0L, c, 0, 12)!!)
}
