package query;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * DNS queries the VPN sends itself (the relay self-test and the resolver warm-up).
 */
public final class DnsQueries {
    private DnsQueries() {
    }

    /**
     * A recursive A/IN query for example.com: header (id, RD set, one question), the name as
     * length-prefixed labels, QTYPE 1 and QCLASS 1.
     */
    public static byte[] sampleQuery() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
        for (String label : new String[]{"example", "com"}) {
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(new byte[]{0, 0, 1, 0, 1}, 0, 5);
        return out.toByteArray();
    }
}
