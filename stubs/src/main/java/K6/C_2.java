// Stands for kotlinx.coroutines statics (R8 merged): CancellationException, CoroutineScope, SupervisorJob, withContext, isActive, launch.
package K6;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class C_2 {
    public static CancellationException a(String message, Throwable cause) { return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause); }
    public static P6.c_2 c(CoroutineContext context) { return new P6.c_2(CoroutineScopeKt.CoroutineScope(context)); }
    public static p0_2 e() { return new p0_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)); }
    public static Object G(CoroutineContext context, Function2 block, Continuation completion) { return BuildersKt.withContext(context, block, completion); }
    public static boolean u(CoroutineContext context) { return kotlinx.coroutines.JobKt.isActive(context); }
    public static F_2 x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new F_2(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block));
    }
}
