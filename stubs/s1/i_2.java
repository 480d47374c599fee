package s1;

/** Stand-in: kotlin.Result functions under this shrunk name. */
public final class i_2 {
    private i_2() {
    }

    /** exceptionOrNull() of a result value. */
    public static Throwable a(Object result) {
        return result instanceof h_2 ? ((h_2) result).exception : null;
    }
}
