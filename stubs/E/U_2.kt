// Stand-in for the shrunk ColorScheme: the real scheme, and the colours the Java reads by field, as
// longs (Color.value). Field letters follow the real constructor's order (a primary ... n background,
// p surface, q onSurface, r surfaceVariant, s onSurfaceVariant, B outlineVariant). N caches the
// default TopAppBarColors, as the real scheme does.
package E

import a0.bits
import a0.color
import androidx.compose.material3.ColorScheme

class U_2(@JvmField val real: ColorScheme) {
    constructor(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
    ) : this(
        ColorScheme(
            primary.color(),
            onPrimary.color(),
            primaryContainer.color(),
            onPrimaryContainer.color(),
            inversePrimary.color(),
            secondary.color(),
            onSecondary.color(),
            secondaryContainer.color(),
            onSecondaryContainer.color(),
            tertiary.color(),
            onTertiary.color(),
            tertiaryContainer.color(),
            onTertiaryContainer.color(),
            background.color(),
            onBackground.color(),
            surface.color(),
            onSurface.color(),
            surfaceVariant.color(),
            onSurfaceVariant.color(),
            surfaceTint.color(),
            inverseSurface.color(),
            inverseOnSurface.color(),
            error.color(),
            onError.color(),
            errorContainer.color(),
            onErrorContainer.color(),
            outline.color(),
            outlineVariant.color(),
            scrim.color(),
            surfaceBright.color(),
            surfaceContainer.color(),
            surfaceContainerHigh.color(),
            surfaceContainerHighest.color(),
            surfaceContainerLow.color(),
            surfaceContainerLowest.color(),
            surfaceDim.color(),
        ),
    )

    /**
     * Each of these fields copies one colour's bits once, when the wrapper is built, and only
     * these six colours have fields. The real ColorScheme exposes every colour it was given.
     */
    @JvmField val n: Long = real.background.bits()
    @JvmField val p: Long = real.surface.bits()
    @JvmField val q: Long = real.onSurface.bits()
    @JvmField val r: Long = real.surfaceVariant.bits()
    @JvmField val s: Long = real.onSurfaceVariant.bits()
    @JvmField val B_3: Long = real.outlineVariant.bits()
    @JvmField var N: n1_2? = null
}
