package gr.peldero.drarivo.core

/**
 * UI-friendly snapshot of the blocking engine state.
 *
 * Every field has a default, so a snapshot can be built from partial data.
 */
data class SinkState(
    val ok: Boolean = false,
    val mode: String = "unknown",
    val lists: Boolean = false,
    val sink: Boolean = false,
    val modeZonesSink: Int = 0,
    val modeZonesLists: Int = 0,
    val zones: ZoneGroups = ZoneGroups(),
    val hits: Hits = Hits(),
    val services: List<ServiceStatus> = emptyList(),
    val outside: OutsideMode = OutsideMode(),
    val guard: Boolean = false,
    val desiredLists: Boolean = false,
    val desiredSink: Boolean = false,
    val queries: Int = 0,
    val cacheHitRatio: Double = 0.0,
    val fetchedAt: Long = 0,
    /** Error message, or null when there is none. */
    val error: String? = null,
) {
    /** Zones for the current mode; other modes fall back to the sink + lists zone counts. */
    val activeZones: Int
        get() = when (mode) {
            "sinkhole" -> modeZonesSink
            "lists" -> modeZonesLists
            else -> zones.sink + zones.lists
        }

    /** True when there is at least one service and every service is active. */
    val allServicesHealthy: Boolean get() = services.isNotEmpty() && services.all { it.active }

    /** Total blocked host entries across blocking zones (sink + lists). */
    val blockedHosts: Int get() = zones.sink + zones.lists
}
