// Stands for androidx.media3.extractor.DefaultExtractorsFactory.
package l2;

import androidx.media3.extractor.DefaultExtractorsFactory;

public final class l_2 {
    public final DefaultExtractorsFactory real = new DefaultExtractorsFactory();
}
