/*
 * Draws the toggle's icon. It chooses one of two vectors by isDark and passes it to E.m0_2.a
 * together with a fixed Greek string and the s member of what composer.k(E.W_2.a) returns. Each
 * vector is built from its path calls the first time its branch runs and stored in a static field,
 * a.a_2.d or H1.a_2.d. All later calls, from any instance, reuse that stored vector. When changed
 * & 3 is 2 and composer.x() returns true, drawing is skipped and composer.L() runs instead.
 */
package app.settings;

import H.P0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the opposite mode's icon: "Filled.LightMode" when isDark is true, "Filled.DarkMode"
 * otherwise. Each vector has its own static field.
 */
public final class ThemeToggleIcon implements Function2 {
    /**
     * Fixed per instance, so showing the other icon needs a new ThemeToggleIcon.
     */
    public final boolean isDark;

    public ThemeToggleIcon(boolean isDark) {
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Example: changed 2 with x() true skips to L(); changed 0 always draws.
        if ((changed & 3) != 2 || !composer.x()) {
            g0.e_2 imageVector;
            if (this.isDark) {
                // Built once and cached in a static field
                imageVector = a.a_2.d;
                if (imageVector == null) {
                    g0.d_2 builder = new g0.d_2("Filled.LightMode");
                    a0.U_2 fill = new a0.U_2(a0.v_2.b);
                    P0_2 path = new P0_2(1);
                    // The first group up to path.a() starts at (12, 7) and uses offsets of 5.0 and
                    // 2.24 around (12, 12).
                    path.g(12.0f, 7.0f);
                    path.c(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    path.i(2.24f, 5.0f, 5.0f, 5.0f);
                    path.i(5.0f, -2.24f, 5.0f, -5.0f);
                    path.h(14.76f, 7.0f, 12.0f, 7.0f);
                    path.e(12.0f, 7.0f);
                    path.a();
                    // The group at (20, 13) repeats these offsets exactly, shifted 18 units right.
                    path.g(2.0f, 13.0f);
                    path.f(2.0f, 0.0f);
                    path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.i(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.f(-2.0f, 0.0f);
                    path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.h(1.45f, 13.0f, 2.0f, 13.0f);
                    path.a();
                    path.g(20.0f, 13.0f);
                    path.f(2.0f, 0.0f);
                    path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.i(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.f(-2.0f, 0.0f);
                    path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.h(19.45f, 13.0f, 20.0f, 13.0f);
                    path.a();
                    // The groups at (11, 2) and (11, 20) are 18 units apart vertically and use the
                    // same 0.55 and 0.45 offsets.
                    path.g(11.0f, 2.0f);
                    path.j(2.0f);
                    path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.i(1.0f, -0.45f, 1.0f, -1.0f);
                    ArrayList pathNodes = path.d;
                    // Added straight to path.d between the surrounding calls, so it sits at
                    // exactly this place in the node sequence.
                    pathNodes.add(new g0.s_2(2.0f));
                    path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.h(11.0f, 1.45f, 11.0f, 2.0f);
                    path.a();
                    path.g(11.0f, 20.0f);
                    path.j(2.0f);
                    path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.i(1.0f, -0.45f, 1.0f, -1.0f);
                    path.j(-2.0f);
                    path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.b(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f);
                    path.a();
                    // The four groups from here share the offsets 0.39, 1.03, 1.41 and 1.06, with
                    // signs mirrored to match each start point.
                    path.g(5.99f, 4.58f);
                    path.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                    path.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                    path.f(1.06f, 1.06f);
                    path.c(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                    path.i(0.39f, -1.03f, 0.0f, -1.41f);
                    path.e(5.99f, 4.58f);
                    path.a();
                    path.g(18.36f, 16.95f);
                    path.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                    path.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                    path.f(1.06f, 1.06f);
                    path.c(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                    path.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                    path.e(18.36f, 16.95f);
                    path.a();
                    path.g(19.42f, 5.99f);
                    path.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                    path.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                    path.f(-1.06f, 1.06f);
                    path.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                    path.i(1.03f, 0.39f, 1.41f, 0.0f);
                    path.e(19.42f, 5.99f);
                    path.a();
                    path.g(7.05f, 18.36f);
                    path.c(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                    path.c(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                    path.f(-1.06f, 1.06f);
                    path.c(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                    path.i(1.03f, 0.39f, 1.41f, 0.0f);
                    path.e(7.05f, 18.36f);
                    path.a();
                    // This must run after the last path call, because pathNodes is path.d itself.
                    // The cache field is written only after b() returns.
                    g0.d_2.a(builder, pathNodes, fill);
                    imageVector = builder.b();
                    a.a_2.d = imageVector;
                }
            } else {
                // A separate static from the light branch, so building one vector never fills the
                // other's cache.
                g0.e_2 darkVector = H1.a_2.d;
                if (darkVector == null) {
                    g0.d_2 darkBuilder = new g0.d_2("Filled.DarkMode");
                    a0.U_2 darkFill = new a0.U_2(a0.v_2.b);
                    P0_2 darkPath = new P0_2(1);
                    darkPath.g(12.0f, 3.0f);
                    darkPath.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    darkPath.i(4.03f, 9.0f, 9.0f, 9.0f);
                    darkPath.i(9.0f, -4.03f, 9.0f, -9.0f);
                    darkPath.c(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                    darkPath.c(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                    darkPath.c(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                    darkPath.c(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                    darkPath.b(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                    darkPath.e(12.0f, 3.0f);
                    darkPath.a();
                    // Passes darkPath.d directly, while the light branch first copies that
                    // reference into pathNodes. Either way, the list built by the path calls is
                    // what the builder receives.
                    g0.d_2.a(darkBuilder, darkPath.d, darkFill);
                    darkVector = darkBuilder.b();
                    H1.a_2.d = darkVector;
                }
                imageVector = darkVector;
            }
            // Both branches reach this line with imageVector set. composer.k(E.W_2.a) is read on
            // every run, so a change there shows without rebuilding the cached vectors.
            E.m0_2.a(imageVector, "Αλλαγή θέματος", null, ((E.U_2) composer.k(E.W_2.a)).s, composer, 48, 4);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
