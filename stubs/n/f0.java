// Stand-in for the shrunk OverscrollConfiguration (scrollable internals merged into SinkUiKt): the real
// configuration. No app job reaches it.
package n;

public final class f0 {
    public final Object real;

    public f0(Object real) {
        this.real = real;
    }
}
