package app.settings

import android.content.Context
import android.widget.Toast
import gr.peldero.drarivo.core.PrivateDns

// payload is a Context for kinds 0 and 1.
// kind 0 opens the private dns settings, kind 1 copies the hostname and shows a toast.
// any other kind hands the payload back unchanged.
class PrivateDnsAction(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Throws if payload is null or not a Context.
                val ctx = payload as Context
                PrivateDns.openSettings(ctx)
            }

            // The toast shows the hostname after it has been copied.
            1 -> {
                val ctx = payload as Context
                PrivateDns.copyHostname(ctx)
                Toast.makeText(ctx, "Αντιγράφηκε: ${PrivateDns.KNOWN.first()}", Toast.LENGTH_SHORT).show()
            }

            else -> return payload
        }
        // Kinds 0 and 1 return Unit, not the payload.
        return Unit
    }
}
