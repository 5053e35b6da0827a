/*
 * Reacts to lifecycle start events in one of two ways chosen at construction: it asks the
 * MainActivity view model to refresh playback, or resumes a suspended coroutine.
 */
package app.signage;

import dev.signage.tv.MainActivity;

/**
 * Branch 0 refreshes MainActivity playback each time e fires. Any other branch resumes the held
 * continuation with Unit.
 */
public final class LifecycleEventHandler implements androidx.lifecycle.DefaultLifecycleObserver {
    public final int branch;
    public final Object target;

    public LifecycleEventHandler(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Object target = this.target;
        switch (this.branch) {
            case 0:
                // The owner check runs only in branch 0, since the default branch never reads the
                // owner.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                ((MainActivity) target).getViewModel().refreshPlayback();
                break;
            default:
                // The default branch casts target to a cancellable continuation, so any branch
                // other than 0 must be built with one.
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((kotlinx.coroutines.CancellableContinuation) target).resumeWith(unit);
                break;
        }
    }
}
