// Stand-in for the shrunk OverscrollConfiguration_androidKt: a is LocalOverscrollConfiguration, read as
// an n.f0 (null when none).
package n;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;

public final class g0_2 {
    public static final H.R0 a = new H.R0(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration(),
            configuration -> configuration == null ? null : new f0(configuration));

    private g0_2() {
    }
}
