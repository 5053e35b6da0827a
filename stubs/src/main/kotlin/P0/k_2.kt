// Stands for the boxed TextAlign value (3 = Center).
package P0

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val value: Int) {
    fun align(): TextAlign = compose.bridge.Calls.st(TextAlign::class.java, "box-impl", value) as TextAlign
}
