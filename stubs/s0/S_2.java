// Stand-in for the shrunk AndroidCompositionLocals: b is LocalContext.
package s0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class S_2 {
    public static final H.z_2 b = new H.z_2(AndroidCompositionLocals_androidKt.getLocalContext());

    private S_2() {
    }
}
