/*
 * Holds one outcome: a parsed SinkState, or an error message.
 */
package gr.peldero.drarivo.core

data class SinkResult(val state: SinkState?, val error: String?)
