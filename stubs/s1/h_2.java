package s1;

/** Stand-in: kotlin.Result.Failure under its shrunk name, the value d0.a_2.j makes. */
public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }
}
