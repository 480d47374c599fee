package s1;

/** Stand-in: kotlin.Unit under its shrunk name; `a` is the real Unit, which the code's lambdas return. */
public final class l_2 {
    private l_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
