/*
 * Pairs a service name with its state; active only for exactly "active".
 */
package gr.peldero.drarivo.core

data class ServiceStatus(val name: String, val state: String) {
    val active: Boolean get() = state == "active"
}
