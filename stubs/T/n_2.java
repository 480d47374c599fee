// Stand-in for the shrunk Modifier.Node, for the Compose-internal node walks merged into SinkUiKt:
// d the node itself, f_2 its kind set, g its children's kind set, i its child. No app job reaches it.
package T;

public class n_2 {
    public n_2 d = this;
    public int f_2;
    public int g;
    public n_2 i;
}
