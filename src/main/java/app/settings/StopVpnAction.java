package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.vpn.DnsVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import service.ServiceStarter;

/**
 * Runs in a fixed order: DotHostUpdater on prefs and the three states, then $onStop, then the
 * running check. $onStop runs even when the service is stopped; only the restart depends on
 * isRunning.
 */
public final class StopVpnAction implements Function0 {
    public final H.c0_2 $stateE;
    public final H.c0_2 $stateF;
    public final H.c0_2 $stateG;
    public final Context $context;
    public final CoroutineScope $scope;
    public final Function0 $onStop;
    public final SinkPrefs $prefs;

    public StopVpnAction(Function0 onStop, H.c0_2 stateE, H.c0_2 stateF, H.c0_2 stateG, CoroutineScope scope, Context context, SinkPrefs sinkprefs) {
        this.$prefs = sinkprefs;
        this.$stateE = stateE;
        this.$stateF = stateF;
        this.$stateG = stateG;
        this.$onStop = onStop;
        this.$context = context;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        DotHostUpdater updater = new DotHostUpdater(this.$prefs, this.$stateE, this.$stateF, this.$stateG);
        Function0 onStop = this.$onStop;
        Context context = this.$context;
        CoroutineScope scope = this.$scope;
        updater.invoke();
        onStop.invoke();
        boolean running = DnsVpnService.isRunning;
        if (DnsVpnService.isRunning) {
            ServiceStarter.startVpnService(context);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedServiceStart(context, null));
        }
        return Unit.INSTANCE;
    }
}
