/*
 * Counts zones per group; SinkState sums only sink and lists into blockedHosts.
 */
package gr.peldero.drarivo.core

/**
 * Every count defaults to zero, so SinkState can build this from partial data.
 */
data class ZoneGroups(
    val sink: Int = 0,
    val lists: Int = 0,
    val other: Int = 0,
    val files: Int = 0,
)
