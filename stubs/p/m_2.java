// Stand-in for the shrunk FlingBehavior (scrollable internals merged into SinkUiKt); only named.
package p;

public interface m_2 {
}
