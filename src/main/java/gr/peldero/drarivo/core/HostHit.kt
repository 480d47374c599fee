/*
 * Pairs a host string with its hit count, used in Hits.topHosts.
 */
package gr.peldero.drarivo.core

data class HostHit(val host: String, val hits: Int)
