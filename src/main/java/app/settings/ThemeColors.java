package app.settings;

import a0.M_2;

/**
 * Colours built once when the class loads. Each field keeps what M_2.d returns for its literal as
 * a long, so every read gets the same value.
 */
public abstract class ThemeColors {
    public static final long amber;
    public static final long danger;
    public static final long green;
    public static final long info;
    public static final long orange;
    public static final long primary;
    public static final long rose;
    public static final long slate;
    public static final long success;
    public static final long teal;
    public static final long violet;
    public static final long warning;
    public static final long white;

    static {
        primary = M_2.d(4283746548L);
        M_2.d(4280975288L);
        warning = M_2.d(4294952540L);
        success = M_2.d(4282835116L);
        danger = M_2.d(4294937243L);
        info = M_2.d(4278453773L);
        teal = M_2.d(4278849824L);
        slate = M_2.d(4279640893L);
        rose = M_2.d(4293587711L);
        amber = M_2.d(4288392905L);
        orange = M_2.d(4294178556L);
        white = M_2.d(4294967295L);
        green = M_2.d(4278850596L);
        violet = M_2.d(4283918207L);
    }
}
