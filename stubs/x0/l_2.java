// Stand-in for the shrunk ScrollCaptureCandidate: node, depth, viewport bounds and coordinates.
package x0;

public final class l_2 {
    public final y0.m_2 node;
    public final int depth;
    public final M0.i_2 viewportBoundsInWindow;
    public final r0.Z_2 coordinates;

    public l_2(y0.m_2 node, int depth, M0.i_2 viewportBoundsInWindow, r0.Z_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
