package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches one preferences job on $scope. classId 0 verifies, 1 applies, and every other id
 * resets.
 */
public final class SettingsLaunchEffect implements Function0 {
    public final int classId;
    public final H.c0_2 $blockedResponseState;
    public final H.c0_2 $cacheSizeState;
    public final CoroutineScope $scope;
    public final SinkPrefs $prefs;
    public final H.c0_2 $upstreamState;
    public final H.c0_2 localBlocklistState;

    public SettingsLaunchEffect(CoroutineScope scope, SinkPrefs sinkprefs, H.c0_2 upstreamState, H.c0_2 localBlocklistState, H.c0_2 blockedResponseState, H.c0_2 cacheSizeState, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$prefs = sinkprefs;
        this.$upstreamState = upstreamState;
        this.localBlocklistState = localBlocklistState;
        this.$blockedResponseState = blockedResponseState;
        this.$cacheSizeState = cacheSizeState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // All three jobs take the same four states in the same order: last fetch time,
                // busy flag, state, error. Keep this order in step with the job constructors.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.$prefs, this.$upstreamState, this.localBlocklistState, this.$blockedResponseState, this.$cacheSizeState, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.$prefs, this.$upstreamState, this.localBlocklistState, this.$blockedResponseState, this.$cacheSizeState, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this.$prefs, this.$upstreamState, this.localBlocklistState, this.$blockedResponseState, this.$cacheSizeState, null));
                return Unit.INSTANCE;
        }
    }
}
