// Stand-in for the shrunk LazyListIntervalContent (lazy list internals merged into SinkUiKt); nothing
// is read from it. No app job reaches it.
package s;

public final class i_2 {
}
