// Stand-in for the shrunk AndroidPath: the android Path it wraps (a) and setFillType (f: 1 is EvenOdd).
package a0;

import android.graphics.Path;

public final class j_2 implements K_2 {
    public final Path a;

    public j_2(Path path) {
        this.a = path;
    }

    public void f(int fillType) {
        a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
