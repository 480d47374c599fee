// Stand-in for the shrunk SemanticsConfiguration: d its properties by key.
package y0;

import java.util.LinkedHashMap;

public final class i_2 {
    public final LinkedHashMap d = new LinkedHashMap();
}
