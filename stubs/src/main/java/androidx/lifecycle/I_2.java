// Stand-in for androidx.lifecycle viewModelScope (i)
package androidx.lifecycle;

public final class I_2 {
    public static kotlinx.coroutines.CoroutineScope i(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
