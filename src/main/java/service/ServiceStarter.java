package service;

import android.content.Context;

import gr.peldero.drarivo.vpn.DnsVpnService;

/**
 * Starts the VPN; a running one brings itself up again, so that it takes the settings just saved.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startVpnService(Context context) {
        DnsVpnService.start(context);
    }
}
