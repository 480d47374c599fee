// Stand-in for the shrunk LazyLayoutPinnedItemList (lazy item internals merged into SinkUiKt); nothing
// is read from it. No app job reaches it.
package t;

public final class x_2 {
}
