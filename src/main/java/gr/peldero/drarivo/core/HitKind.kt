package gr.peldero.drarivo.core

/**
 * Hits of one response kind (video, json, vast ...), as listed in by_kind.
 */
data class HitKind(val kind: String, val count: Int)
