// Stand-in for the shrunk Typography: the real typography, and the styles the Java reads by field.
// Field letters follow the real constructor's order (a displayLarge ... c displaySmall, f headlineSmall,
// g titleLarge, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium, o labelSmall).
package E

import A0.L_2
import androidx.compose.material3.Typography

class p1_2(@JvmField val real: Typography) {
    @JvmField val c = L_2(real.displaySmall)
    @JvmField val f = L_2(real.headlineSmall)
    @JvmField val g = L_2(real.titleLarge)
    @JvmField val i = L_2(real.titleSmall)
    @JvmField val j = L_2(real.bodyLarge)
    @JvmField val k = L_2(real.bodyMedium)
    @JvmField val l = L_2(real.bodySmall)
    @JvmField val n = L_2(real.labelMedium)
    @JvmField val o = L_2(real.labelSmall)
}
