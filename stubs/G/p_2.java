// Stand-in for the shrunk TopAppBarSmallTokens: the tokens the shrunk TopAppBarDefaults code reads,
// colour tokens as ColorSchemeKeyTokens ordinal + 1 (what E.W_2.b takes), the elevation in dp.
package G;

public final class p_2 {
    /** ContainerElevation (Level0) */
    public static final float a = 0;
    /** HeadlineColor: OnSurface */
    public static final int b = 18;
    /** LeadingIconColor: OnSurface */
    public static final int d = 18;
    /** OnScrollContainerColor: SurfaceContainer */
    public static final int e = 37;
    /** TrailingIconColor: OnSurfaceVariant */
    public static final int f_2 = 19;

    private p_2() {
    }
}
