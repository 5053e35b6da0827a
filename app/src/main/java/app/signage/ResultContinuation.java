/*
 * Holds the continuation state for MainViewModel.refreshStatus. invokeSuspend stores the result,
 * sets the sign bit of label, and calls refreshStatus with this same object so it resumes where it
 * stopped.
 */
package app.signage;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel owner;

    public ResultContinuation(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshStatus(this);
    }
}
