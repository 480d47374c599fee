// Stand-in for the shrunk TextFieldValue (EditorInfo internals merged into SinkUiKt): a_3 its text
// (whose a is the string), b its selection (a TextRange packed as start << 32 | end).
package G0;

public final class z_2 {
    public final Text a_3;
    public final long b;

    public z_2(String text, long selection) {
        this.a_3 = new Text(text);
        this.b = selection;
    }

    /** Stand-in for the AnnotatedString it holds: a is its text. */
    public static final class Text {
        public final String a;

        public Text(String text) {
            this.a = text;
        }
    }
}
