// Stand-in for the shrunk Snapshot: the real snapshot; f is its read observer.
package R;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class i_2 {
    public final Snapshot real;

    i_2(Snapshot real) {
        this.real = real;
    }

    /** readObserver */
    public Function1 f() {
        Function1<Object, kotlin.Unit> observer = real.getReadObserver();
        // Each call gives a new wrapper, not the snapshot's own observer object.
        return observer == null ? null : new Observer(observer);
    }

    static final class Observer implements Function1 {
        final Function1<Object, kotlin.Unit> real;

        Observer(Function1<Object, kotlin.Unit> real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object value) {
            return real.invoke(value);
        }
    }
}
