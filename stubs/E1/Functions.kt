// Stand-ins: kotlin.jvm.functions.Function0..3 under their shrunk names. Each short method is the
// one the app's Java lambda classes implement; `invoke` hands on to it, so the same objects go
// straight into Kotlin code and the real libraries.
package E1

/** Function0: `c()` is invoke(). */
interface a_2 : Function0<Any?> {
    fun c(): Any?

    override fun invoke(): Any? = c()
}

/** Function1: `h(x)` is invoke(x). */
interface c_2 : Function1<Any?, Any?> {
    fun h(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = h(p1)
}

/** Function2: the app implements invoke(a, b) itself. */
interface e_2 : Function2<Any?, Any?, Any?>

/** Function3: `g(a, b, c)` is invoke(a, b, c). */
interface f : Function3<Any?, Any?, Any?, Any?> {
    fun g(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = g(p1, p2, p3)
}
