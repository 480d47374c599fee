/*
 * Callback that starts installing the update held in updateState. It sets busy, clears the error,
 * and launches an ApkInstallJob on scope.
 */
package app.settings;

import android.content.Context;

import app.update.UpdateInfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InstallUpdateAction implements Function0 {
    public final CoroutineScope scope;
    public final H.c0_2 updateState;
    public final H.c0_2 busyState;
    public final H.c0_2 errorState;
    public final Context context;

    public InstallUpdateAction(CoroutineScope scope, H.c0_2 updateState, H.c0_2 busyState, H.c0_2 errorState,
            Context context) {
        this.scope = scope;
        this.updateState = updateState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        UpdateInfo updateInfo = (UpdateInfo) updateState.getValue();
        // If updateState holds no update, the call does nothing but return Unit.INSTANCE.
        if (updateInfo != null) {
            H.c0_2 busyState = this.busyState;
            // busy and error are set before the job is created, and the job receives these same
            // holders, so it starts with a cleared error.
            busyState.setValue(Boolean.TRUE);
            H.c0_2 errorState = this.errorState;
            errorState.setValue(null);
            ApkInstallJob job = new ApkInstallJob(context, updateInfo, busyState, errorState, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        }
        return Unit.INSTANCE;
    }
}
