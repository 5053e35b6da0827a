// Stands for androidx.media3.common.MediaLibraryInfo.
package N1;

import androidx.media3.common.MediaLibraryInfo;

public final class B_2 {
    public static String b = MediaLibraryInfo.registeredModules();
}
