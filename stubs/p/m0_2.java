// Stand-in for the shrunk ScrollableState (scrolling internals merged into SinkUiKt); nothing is read
// from it. No app job reaches it.
package p;

public class m0_2 {
}
