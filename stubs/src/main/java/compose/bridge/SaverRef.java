// A library Saver seen as its restore function.
package compose.bridge;

import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function1;

public final class SaverRef {
    public final Function1<Object, Object> restore;

    @SuppressWarnings("unchecked")
    public SaverRef(Object saver) { restore = v -> ((Saver<Object, Object>) saver).restore(v); }
}
