// Stands for R8-merged okio statics: ByteString.encodeUtf8 and Path.get(File).
package j2;

import java.io.File;
import okio.ByteString;
import okio.Path;

public final class y_2 {
    public static u7.m_2 w(String s) { return new u7.m_2(ByteString.encodeUtf8(s)); }
    public static Path A(File f) { return Path.get(f); }
}
