package c1;

import kotlin.comparisons.ComparisonsKt;

/** Stand-in: kotlin.comparisons functions merged under this shrunk name, handing on to the real ones. */
public final class a_2 {
    private a_2() {
    }

    /** compareValues(a, b) */
    public static int l(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
