package y1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name. */
public abstract class c_2 extends ContinuationImpl {
    public c_2(w1.d_2 completion) {
        super(completion);
    }
}
