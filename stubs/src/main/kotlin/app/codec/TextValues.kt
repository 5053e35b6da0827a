// The raw values of the text value classes (internal in the library), read for app.codec.
package app.codec

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import compose.bridge.Calls

val TextAlign.value: Int get() = Calls.on(TextAlign::class.java, this, "unbox-impl") as Int
val TextDirection.value: Int get() = Calls.on(TextDirection::class.java, this, "unbox-impl") as Int
val Hyphens.value: Int get() = Calls.on(Hyphens::class.java, this, "unbox-impl") as Int
val androidx.compose.ui.unit.TextUnit.packedValue: Long get() = Calls.on(androidx.compose.ui.unit.TextUnit::class.java, this, "unbox-impl") as Long
