/*
 * Holds hit totals, per-kind and per-host breakdowns, and uptime.
 */
package gr.peldero.drarivo.core

data class Hits(
    val ok: Boolean = false,
    val total: Int = 0,
    val byKind: List<HitKind> = emptyList(),
    val topHosts: List<HostHit> = emptyList(),
    val uptimeSeconds: Long = 0,
)
