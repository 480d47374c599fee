// Stand-in for the shrunk Snapshot.Companion: the three calls of withoutReadObservation.
package R;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    /** currentThreadSnapshot */
    public static i_2 c() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new i_2(snapshot);
    }

    /** makeCurrentNonObservable */
    public static i_2 d(i_2 snapshot) {
        return new i_2(Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.real));
    }

    /** restoreNonObservable */
    @SuppressWarnings("unchecked")
    public static void f(i_2 previous, i_2 nonObservable, Function1 readObserver) {
        // The observer from i_2.f is a wrapper, so it is unwrapped before going to the real
        // snapshot.
        Function1<Object, kotlin.Unit> observer = readObserver instanceof i_2.Observer
                ? ((i_2.Observer) readObserver).real : (Function1<Object, kotlin.Unit>) (Function1<?, ?>) readObserver;
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.real, nonObservable.real, observer);
    }
}
