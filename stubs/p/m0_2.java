// Stand-in for the shrunk ScrollableState (scrollable internals merged into SinkUiKt); only named.
package p;

public interface m0_2 {
}
