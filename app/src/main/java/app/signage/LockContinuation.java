/*
 * Continuation frame for MainViewModel.refreshLocked. On resumption it stores the result, sets the
 * sign bit of label and calls refreshLocked with null, false and itself. Its fields keep a
 * boolean, two objects and a Mutex.
 */
package app.signage;

public final class LockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public int label;
    public Object result;
    public final MainViewModel this$0;

    public LockContinuation(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshLocked(null, false, this);
    }
}
