// Stand-in for the shrunk PathBuilder: d is the list of stand-in path nodes (g0.*) the calls append.
// The shrunk constructor takes an int the Java always passes as 1; it is not read.
package H;

import java.util.ArrayList;

public final class P0_2 {
    public final ArrayList d = new ArrayList();

    public P0_2(int unused) {
    }

    /** close */
    public void a() {
        d.add(g0.h_2.b);
    }

    /** curveTo */
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        d.add(new g0.i_2(x1, y1, x2, y2, x3, y3));
    }

    /** curveToRelative */
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        d.add(new g0.n_2(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** lineTo */
    public void e(float x, float y) {
        d.add(new g0.k_2(x, y));
    }

    /** lineToRelative */
    public void f(float dx, float dy) {
        d.add(new g0.p_2(dx, dy));
    }

    /** moveTo */
    public void g(float x, float y) {
        d.add(new g0.l_2(x, y));
    }

    /** reflectiveCurveTo */
    public void h(float x1, float y1, float x2, float y2) {
        d.add(new g0.m_2(x1, y1, x2, y2));
    }

    /** reflectiveCurveToRelative */
    public void i(float dx1, float dy1, float dx2, float dy2) {
        d.add(new g0.q_2(dx1, dy1, dx2, dy2));
    }

    /** verticalLineToRelative */
    public void j(float dy) {
        d.add(new g0.r_2(dy));
    }
}
