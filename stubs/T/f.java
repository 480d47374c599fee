// Stand-in for the shrunk Alignment.Vertical: holds the real one.
package T;

import androidx.compose.ui.Alignment;

public class f {
    public final Alignment.Vertical real;

    f(Alignment.Vertical real) {
        this.real = real;
    }
}
