// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 name): the real suspended marker.
package h5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
