/*
 * Holds the continuation state for MainViewModel.syncContent. The L$ fields and label keep locals
 * and the resume point across suspensions. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters syncContent with this same object.
 */
package app.signage;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final MainViewModel player;

    public OwnerContinuation(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.player = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.player.syncContent(this);
    }
}
