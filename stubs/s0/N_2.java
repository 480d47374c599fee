// Stand-in for the shrunk semantics helpers: q tells whether a node is visible. No app job reaches
// it, so calling it is an error.
package s0;

public final class N_2 {
    private N_2() {
    }

    public static boolean q(y0.m_2 node) {
        throw new UnsupportedOperationException("stand-in semantics helper");
    }
}
