// Stands for kotlinx.coroutines.Dispatchers (R8 name): r is the real IO dispatcher.
package R6;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher r = kotlinx.coroutines.Dispatchers.getIO();
}
