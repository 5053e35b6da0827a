// Stands for AnimationSpecKt: j = tween(durationMillis) with delay and easing defaulted by mask.
package r


object e_2 {
    @JvmStatic fun j(durationMillis: Int, mask: Int, marker: Any?): Any =
        compose.bridge.Calls.st("androidx.compose.animation.core.AnimationSpecKt", "tween\$default", durationMillis, 0, null, mask, marker)!!
}
