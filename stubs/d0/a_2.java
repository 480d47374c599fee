package d0;

/** Stand-in: kotlin.ResultKt functions merged under this shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** createFailure(exception): the failed Result value that the code tests with instanceof s1.h_2. */
    public static Object j(Throwable exception) {
        return new s1.h_2(exception);
    }
}
