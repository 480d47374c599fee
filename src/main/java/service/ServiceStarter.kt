package service

import android.content.Context
import gr.peldero.drarivo.vpn.DnsVpnService

/** Starts the VPN filter service; sent to a running service, the start makes it take the new settings. */
object ServiceStarter {
    @JvmStatic
    fun startVpnService(context: Context) {
        DnsVpnService.start(context)
    }
}
