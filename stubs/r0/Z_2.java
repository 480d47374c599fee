// Stand-in for the shrunk NodeCoordinator (semantics walks merged into SinkUiKt); nothing is read from
// it. No app job reaches it.
package r0;

public class Z_2 {
}
