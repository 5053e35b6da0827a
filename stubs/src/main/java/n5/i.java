// Stands for kotlin.io.FilesKt (R8 name): resolve.
package n5;

import java.io.File;

public final class i {
    public static File S(File dir, String relative) { return kotlin.io.FilesKt.resolve(dir, relative); }
}
