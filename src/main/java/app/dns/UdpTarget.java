/*
 * Holds one parsed SOCKS5 UDP datagram: the target host as text, the port and the payload bytes
 * that follow the header.
 */
package app.dns;

import hashing.HashCombiner;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UdpTarget {
    public final String host;
    public final int port;
    public final byte[] payload;

    public UdpTarget(String host, int port, byte[] payload) {
        this.host = host;
        this.port = port;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UdpTarget)) {
            return false;
        }
        UdpTarget that = (UdpTarget) other;
        if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        if (this.port != that.port) {
            return false;
        }
        // areEqual falls back to the array's own equals, so payloads match only when they are the
        // same array instance.
        return Intrinsics.areEqual(this.payload, that.payload);
    }

    @Override
    public final int hashCode() {
        int hash = 31 * this.host.hashCode();
        int hostPortHash = HashCombiner.combine(this.port, hash, 31);
        // The payload contributes by content through Arrays.hashCode, so equal targets always
        // share a hash.
        return Arrays.hashCode(this.payload) + hostPortHash;
    }

    @Override
    public final String toString() {
        String payloadText = Arrays.toString(this.payload);
        return "UdpTarget(host=" + this.host + ", port=" + this.port + ", payload=" + payloadText + ")";
    }
}
