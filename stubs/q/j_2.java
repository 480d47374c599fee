// Stand-in for the shrunk MutableInteractionSource (scrolling internals merged into SinkUiKt); nothing
// is read from it. No app job reaches it.
package q;

public class j_2 {
}
