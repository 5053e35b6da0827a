// Stands for kotlin.io.NoSuchFileException / FileAlreadyExistsException (R8 merged them).
package n5;

import java.io.File;

public class a_2 extends kotlin.io.FileSystemException {
    public a_2(File file, File other, String reason) { super(file, other, reason); }
}
