// Stand-in for the shrunk node-walk helper: f pops the last node of a stack (null when none).
package r0;

public final class f {
    private f() {
    }

    public static T.n_2 f(J.d_2 stack) {
        if (stack == null || !stack.l()) {
            return null;
        }
        return (T.n_2) stack.n(stack.f - 1);
    }
}
