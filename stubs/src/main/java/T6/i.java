// Stands for kotlinx.coroutines.sync.SemaphoreImpl (R8 name): the same base and interface.
package T6;

public final class i extends kotlinx.coroutines.sync.SemaphoreAndMutexImpl implements kotlinx.coroutines.sync.Semaphore {
    public i(int permits, int acquiredPermits) { super(permits, acquiredPermits); }
}
