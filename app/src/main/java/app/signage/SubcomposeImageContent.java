package app.signage;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

public final class SubcomposeImageContent implements kotlin.jvm.functions.Function3 {
    public static final SubcomposeImageContent INSTANCE;

    static {
        SubcomposeImageContent instance = new SubcomposeImageContent();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        i3.C_2 scope = (i3.C_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 are both clear, they are filled in: 4 if composer.changed(scope) is
        // true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i3.j_2 painterSource = (i3.j_2) scope.b.G.getValue();
            // An i3.i source draws the content. i3.g_2, i3.f_2 and i3.h_2 draw BoxKt.Box. Any other
            // type throws NoWhenBranchMatchedException after closing its group.
            if (painterSource instanceof i3.i) {
                composer.startReplaceGroup(2119885694);
                i3.z_2.e(scope, null, null, null, null, null, 0.0f, null, false, composer, changed & 14);
                composer.endReplaceGroup();
            } else {
                if (!(painterSource instanceof i3.g_2) && !(painterSource instanceof i3.f_2) && !(painterSource instanceof i3.h_2)) {
                    composer.startReplaceGroup(2119883656);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1292131526);
                BoxKt.Box(x.Q_2.b, composer, 6);
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
