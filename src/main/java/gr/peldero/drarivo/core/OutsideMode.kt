/*
 * Holds a mode string, zone count and update time; mode defaults to unknown.
 */
package gr.peldero.drarivo.core

data class OutsideMode(
    val mode: String = "unknown",
    val zones: Int = 0,
    val updatedAt: Long = 0,
)
