/*
 * Continuation frame for MainViewModel.loadKey. On resumption it stores the result, sets the sign
 * bit of label and calls loadKey again with itself; L$0 to L$2 keep values across the suspension.
 */
package app.signage;

public final class KeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel L$0;
    public Object L$1;
    public String L$2;
    public int label;
    public Object result;
    public final MainViewModel this$0;

    public KeyContinuation(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadKey(this);
    }
}
