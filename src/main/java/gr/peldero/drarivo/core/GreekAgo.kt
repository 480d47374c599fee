package gr.peldero.drarivo.core

/** Short Greek texts for an age ("πριν από …") and a duration, as the cards show them. */
object GreekAgo {

    /** Age of a past moment, given in milliseconds before now. */
    fun ago(millis: Long): String {
        val seconds = millis / 1000
        return when {
            seconds < 60 -> "μόλις τώρα"
            seconds < 3600 -> "πριν από ${seconds / 60}′"
            seconds < 86_400 -> "πριν από ${seconds / 3600}ω"
            else -> "πριν από ${seconds / 86_400}ημ"
        }
    }

    /** A duration in seconds, in its two largest units. */
    fun duration(seconds: Long): String {
        val d = seconds / 86_400
        val h = seconds % 86_400 / 3600
        val m = seconds % 3600 / 60
        return when {
            d > 0 -> "${d}ημ ${h}ω"
            h > 0 -> "${h}ω ${m}′"
            else -> "${m}′"
        }
    }
}
