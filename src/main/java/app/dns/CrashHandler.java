/*
 * Logs an uncaught throwable with the failing thread's name, asks the given service to shut down,
 * then kills the current process; each step has its own try, so a failing shutdown still lets the
 * kill run.
 */
package app.dns;

import android.os.Process;
import android.util.Log;

import gr.peldero.drarivo.vpn.DnsVpnService;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final DnsVpnService service;

    public CrashHandler(DnsVpnService service) {
        this.service = service;
    }

    public final void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("", "μη-πιασμένο σφάλμα στο " + thread.getName(), throwable);
        try {
            this.service.shutdown();
        } catch (Throwable error) {
            d0.a_2.j(error);
        }
        try {
            Process.killProcess(Process.myPid());
        } catch (Throwable error) {
            d0.a_2.j(error);
        }
    }
}
