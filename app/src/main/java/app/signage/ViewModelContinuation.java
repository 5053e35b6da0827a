/*
 * Continuation object for MainViewModel.loadState. On each resume it records the incoming result
 * and calls loadState(false, this) again, so that function can pick up from the stored state.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ViewModelContinuation extends ContinuationImpl {
    public MainViewModel stateOwner;
    public Ref.ObjectRef tempUnit;
    public boolean flag;
    public int index;
    public int count;
    public int total;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ViewModelContinuation(MainViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored here so loadState can read it back from this object.
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return viewModel.loadState(false, this);
    }
}
