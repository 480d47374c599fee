// Stand-in for the shrunk ComposableLambda: a real ComposableLambda whose block is the app's Java
// lambda (a Function2 or Function3) behind a bridge that wraps the real Composer in an H.p_2 and hands
// real Column/Row/LazyItem scopes on as their stand-ins. Called as a Function2 (composer, changed) or
// a Function3 (scope, composer, changed), so it also goes to real Compose as its content lambdas.
package P

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(@JvmField val real: ComposableLambda) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, bridge(block)))

    override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(p1 as Composer, p2 as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = real.invoke(p1, p2 as Composer, p3 as Int)

    override fun equals(other: Any?): Boolean = other is a_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    // One arity each: ComposableLambdaImpl casts its block to the arity it is called with, and Kotlin
    // takes a class that is both Function2 and Function3 for a Function2.
    private class Bridge2(val block: Any) : Function2<Composer, Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int): Any? =
            (block as Function2<Any?, Any?, Any?>).invoke(H.p_2.of(composer), changed)

        override fun equals(other: Any?): Boolean = other is Bridge2 && other.block === block
        override fun hashCode(): Int = System.identityHashCode(block)
    }

    private class Bridge3(val block: Any) : Function3<Any?, Composer, Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(scopeView(scope), H.p_2.of(composer), changed)

        override fun equals(other: Any?): Boolean = other is Bridge3 && other.block === block
        override fun hashCode(): Int = System.identityHashCode(block)
    }

    companion object {
        /**
         * For Kotlin stand-ins that hand a_2 to real Compose as a typed composable lambda: a plain
         * `as` cast fails, since Kotlin checks a function's arity and a_2 is both Function2 and Function3.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <F> typed(content: Any?): F = content as F

        /** The block as real Compose calls it: Composer wrapped, scopes shown as their stand-ins. */
        @JvmStatic
        fun bridge(block: Any): Any = when (block) {
            is Bridge2, is Bridge3 -> block
            is Function3<*, *, *, *> -> Bridge3(block)
            else -> Bridge2(block)
        }

        private fun scopeView(scope: Any?): Any? = when (scope) {
            is r.u_2, is r.N_2, is s.c_2 -> scope
            is ColumnScope -> r.u_2.a
            is RowScope -> r.N_2.INSTANCE
            is LazyItemScope -> s.c_2(scope)
            else -> scope
        }
    }
}
