/*
 * Continuation frame for MainViewModel.resolve. On resumption it stores the result, sets the sign
 * bit of label and calls the static resolve with the view model and itself.
 */
package app.signage;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel L$0;
    public int label;
    public Object result;
    public final MainViewModel this$0;

    public ResolveContinuation(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.resolve(this.this$0, this);
    }
}
