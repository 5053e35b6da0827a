// Stands for okio.ByteString.
package u7;

import okio.ByteString;

public final class m_2 {
    public static final m_2 s = new m_2(ByteString.EMPTY);
    public final ByteString real;

    public m_2(ByteString real) { this.real = real; }
}
