// Stands for kotlin.io.FileSystemException (R8 name).
package S1;

import java.io.File;

public class a_2 extends kotlin.io.FileSystemException {
    public a_2(File file, File other, String reason) { super(file, other, reason); }
}
