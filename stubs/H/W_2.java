// Stand-in for a shrunk class that holds runtime singletons: the empty-slot marker (H.l_2.a) and the
// snapshot mutation policy i that mutableStateOf is given (structural equality, mutableStateOf's default).
package H;

import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 {
    public static final W_2 i = new W_2(SnapshotStateKt.structuralEqualityPolicy());

    public final Object real;

    W_2(Object real) {
        this.real = real;
    }
}
