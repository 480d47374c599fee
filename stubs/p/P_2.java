// Stand-in for the shrunk Orientation, in the real order (scrolling internals merged into SinkUiKt).
package p;

public enum P_2 {
    Vertical,
    Horizontal
}
