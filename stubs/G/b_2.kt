// Stand-in for the shrunk ColorDarkTokens: the dark defaults the code reads, as longs, taken from
// darkColorScheme()'s defaults.
package G

import a0.bits
import androidx.compose.material3.darkColorScheme

object b_2 {
    private val dark = darkColorScheme()

    @JvmField val a = dark.errorContainer.bits()
    @JvmField val b = dark.inverseOnSurface.bits()
    @JvmField val c = dark.inversePrimary.bits()
    @JvmField val d = dark.inverseSurface.bits()
    @JvmField val e = dark.onError.bits()
    @JvmField val f = dark.onErrorContainer.bits()
    @JvmField val g = dark.onSecondaryContainer.bits()
    @JvmField val h = dark.onTertiary.bits()
    @JvmField val i = dark.onTertiaryContainer.bits()
    @JvmField val j = dark.scrim.bits()
    @JvmField val k = dark.secondaryContainer.bits()
    @JvmField val l = dark.surfaceBright.bits()
    @JvmField val m = dark.surfaceContainerHigh.bits()
    @JvmField val n = dark.surfaceContainerHighest.bits()
    @JvmField val o = dark.surfaceContainerLow.bits()
    @JvmField val p = dark.surfaceContainerLowest.bits()
    @JvmField val q = dark.surfaceDim.bits()
    @JvmField val r = dark.surfaceContainer.bits()
    @JvmField val s = dark.tertiaryContainer.bits()
}
