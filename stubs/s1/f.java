package s1;

/** Stand-in: kotlin.Pair under its shrunk name (first `d`, second `e`); the code reads its fields. */
public final class f {
    public final Object d;
    public final Object e;

    public f(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
