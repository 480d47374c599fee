package gr.peldero.drarivo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.vpn.DnsVpnService

/** After the phone boots: starts the VPN when "Εκκίνηση VPN με το τηλέφωνο" is on and the VPN was left enabled. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && SinkPrefs(context).startOnBoot &&
            context.getSharedPreferences("vpn", Context.MODE_PRIVATE).getBoolean("enabled", false)
        ) {
            DnsVpnService.start(context)
        }
    }
}
