// Stand-in for the shrunk ScrollCaptureCandidate (semantics walks merged into SinkUiKt): node, depth,
// viewport bounds and coordinates. Nothing is read from it. No app job reaches it.
package x0;

public final class l_2 {
    public l_2(Object node, int depth, M0.i_2 viewportBounds, r0.Z_2 coordinates) {
    }
}
