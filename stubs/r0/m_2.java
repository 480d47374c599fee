// Stand-in for the shrunk DelegatingNode (node walks in SinkUiKt): r is its first delegate.
package r0;

public class m_2 extends T.n_2 {
    public T.n_2 r;
}
