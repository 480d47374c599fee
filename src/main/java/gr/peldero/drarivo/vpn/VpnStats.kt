package gr.peldero.drarivo.vpn

/** What the home screen shows of the VPN's DNS filter: DnsVpnService.stats emits one on each change. */
data class VpnStats(
    val running: Boolean,
    val lastDomain: String?,
    val queries: Long,
    val blocked: Long,
)
