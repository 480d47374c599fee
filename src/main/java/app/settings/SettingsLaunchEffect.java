package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;

/**
 * Launches one preferences job on $scope. classId 0 verifies, 1 applies, and every other id
 * resets.
 */
public final class SettingsLaunchEffect implements E1.a_2 {
    public final int classId;
    public final H.c0_2 $blockedResponseState;
    public final H.c0_2 $cacheSizeState;
    public final T1.d_2 $scope;
    public final SinkPrefs $prefs;
    public final H.c0_2 $upstreamState;
    public final H.c0_2 localBlocklistState;

    public SettingsLaunchEffect(T1.d_2 scope, SinkPrefs sinkprefs, H.c0_2 upstreamState, H.c0_2 localBlocklistState, H.c0_2 blockedResponseState, H.c0_2 cacheSizeState, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$prefs = sinkprefs;
        this.$upstreamState = upstreamState;
        this.localBlocklistState = localBlocklistState;
        this.$blockedResponseState = blockedResponseState;
        this.$cacheSizeState = cacheSizeState;
    }

    @Override // E1.a_2
    public final Object c() {
        switch (this.classId) {
            case 0:
                // All three jobs take the same four states in the same order: last fetch time,
                // busy flag, state, error. Keep this order in step with the job constructors.
                O1.x_2.p(this.$scope, null, 0, new FetchStatusJob(this.$prefs, this.$upstreamState, this.localBlocklistState, this.$blockedResponseState, this.$cacheSizeState, null), 3);
                return s1.l_2.a;
            case 1:
                O1.x_2.p(this.$scope, null, 0, new FetchStatusJob(this.$prefs, this.$upstreamState, this.localBlocklistState, this.$blockedResponseState, this.$cacheSizeState, null), 3);
                return s1.l_2.a;
            default:
                O1.x_2.p(this.$scope, null, 0, new FetchStatusJob(this.$prefs, this.$upstreamState, this.localBlocklistState, this.$blockedResponseState, this.$cacheSizeState, null), 3);
                return s1.l_2.a;
        }
    }
}
