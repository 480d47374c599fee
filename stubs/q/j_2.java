// Stand-in for the shrunk MutableInteractionSource (scrollable internals merged into SinkUiKt); only named.
package q;

public interface j_2 {
}
