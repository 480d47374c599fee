// Stand-in for the shrunk Composer: the real Composer by delegation, plus the short method names the
// compiled Compose code calls from Java. O (inserting) and P_3 (compoundKeyHash) are read by field,
// so they are refreshed after each short call.
package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class p_2(@JvmField val real: Composer) : Composer by real {
    @JvmField var O: Boolean = real.inserting
    @JvmField var P_3: Int = real.compoundKeyHash

    private fun <T> fresh(value: T): T {
        O = real.inserting
        P_3 = real.compoundKeyHash
        return value
    }

    /** skipping */
    fun x(): Boolean = fresh(real.skipping)

    fun L() { fresh(real.skipToGroupEnd()) }

    fun Q(key: Int) { fresh(real.startReplaceGroup(key)) }

    /** endNode (true) or endReplaceGroup (false) */
    fun p(isNode: Boolean) { fresh(if (isNode) real.endNode() else real.endReplaceGroup()) }

    /** rememberedValue; the empty slot is handed on as H.l_2.a */
    fun G(): Any? = fresh(real.rememberedValue().let { if (it === Composer.Empty) l_2.a else it })

    fun a0(value: Any?) { fresh(real.updateRememberedValue(value)) }

    fun S(key: Int): p_2 {
        real.startRestartGroup(key)
        return fresh(this)
    }

    /** endRestartGroup; the Java sets the returned scope's d */
    fun r(): r0_2? = fresh(real.endRestartGroup()?.let { r0_2(it) })

    /** consume */
    fun k(local: R0): Any? = fresh(local.read(real))

    fun f(value: Any?): Boolean = fresh(real.changed(value))

    fun h(value: Any?): Boolean = fresh(real.changedInstance(value))

    fun g(value: Boolean): Boolean = fresh(real.changed(value))

    fun d(value: Int): Boolean = fresh(real.changed(value))

    fun e(value: Long): Boolean = fresh(real.changed(value))

    /** currentCompositionLocalMap */
    fun m(): n0_2 = fresh(n0_2(real.currentCompositionLocalMap))

    /** startReusableNode */
    fun U() { fresh(real.startReusableNode()) }

    /** createNode */
    @Suppress("UNCHECKED_CAST")
    fun l(factory: Function0<*>) { fresh(real.createNode(factory as () -> Any?)) }

    /** useNode */
    fun d0() { fresh(real.useNode()) }

    /** startDefaults */
    fun N() { fresh(real.startDefaults()) }

    /** endDefaults */
    fun q() { fresh(real.endDefaults()) }

    /** defaultsInvalid */
    fun w(): Boolean = fresh(real.defaultsInvalid)

    companion object {
        /** The composer as the Java code takes it. */
        @JvmStatic
        fun of(composer: Composer): p_2 = composer as? p_2 ?: p_2(composer)
    }
}
