// Stand-in for the shrunk FlingBehavior (scrolling internals merged into SinkUiKt); nothing is read from
// it. No app job reaches it.
package p;

public class m_2 {
}
