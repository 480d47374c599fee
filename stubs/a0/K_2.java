// Stand-in for the shrunk Path interface; only SinkUiKt.buildPath names it.
package a0;

public interface K_2 {
}
