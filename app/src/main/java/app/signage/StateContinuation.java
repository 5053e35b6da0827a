/*
 * Continuation frame for MainViewModel.refreshState. On resumption it stores the result, sets the
 * sign bit of label and calls refreshState with null and itself; L$0 and L$1 keep values across
 * suspension.
 */
package app.signage;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MainViewModel this$0;
    public MainViewModel L$0;
    public String L$1;
    public int label;
    public Object result;

    public StateContinuation(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshState(null, this);
    }
}
