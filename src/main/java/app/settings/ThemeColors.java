/*
 * Holds the app's color constants as long values, each built by M_2.d when the class is first
 * initialized. Composables read them directly; for example, DnsStatusCard colors its rows with
 * success, warning and danger.
 */
package app.settings;

import a0.M_2;

public abstract class ThemeColors {
    public static final long darkOnSurfaceVariant;
    public static final long danger;
    public static final long lightOnSurface;
    public static final long darkBackground;
    public static final long lightBackground;
    public static final long primary;
    public static final long darkOnSurface;
    public static final long darkSurfaceVariant;
    public static final long success;
    public static final long darkSurface;
    public static final long lightOnSurfaceVariant;
    public static final long warning;
    public static final long white;

    static {
        // Each field stores the result of M_2.d, not the raw literal, so code comparing colors
        // must use these fields.
        primary = M_2.d(4283746548L);
        M_2.d(4280975288L);
        warning = M_2.d(4294952540L);
        success = M_2.d(4282835116L);
        danger = M_2.d(4294937243L);
        darkBackground = M_2.d(4278453773L);
        darkSurface = M_2.d(4278849824L);
        darkSurfaceVariant = M_2.d(4279640893L);
        darkOnSurface = M_2.d(4293587711L);
        darkOnSurfaceVariant = M_2.d(4288392905L);
        lightBackground = M_2.d(4294178556L);
        white = M_2.d(4294967295L);
        lightOnSurface = M_2.d(4278850596L);
        lightOnSurfaceVariant = M_2.d(4283918207L);
    }
}
