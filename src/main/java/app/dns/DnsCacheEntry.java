/*
 * Holds one cached DNS answer: the response bytes, the time it expires and the question bytes it
 * answers, with value-style equals, hashCode and toString.
 */
package app.dns;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

public final class DnsCacheEntry {
    public final byte[] response;
    public final long expiresAt;
    public final byte[] question;

    public DnsCacheEntry(byte[] response, long expiresAt, byte[] question) {
        this.response = response;
        this.expiresAt = expiresAt;
        this.question = question;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsCacheEntry)) {
            return false;
        }
        DnsCacheEntry that = (DnsCacheEntry) other;
        // Intrinsics.areEqual on arrays uses Object.equals, which for arrays is identity, so two
        // entries are equal only if they share the same array objects.
        return Intrinsics.areEqual(this.response, that.response) && this.expiresAt == that.expiresAt && Intrinsics.areEqual(this.question, that.question);
    }

    public final int hashCode() {
        // Array contents feed the hash, so entries that are equal under equals also hash the same.
        return Arrays.hashCode(this.question) + HashCodes.combine(Arrays.hashCode(this.response) * 31, 31, this.expiresAt);
    }

    public final String toString() {
        String responseText = Arrays.toString(this.response);
        String questionText = Arrays.toString(this.question);
        StringBuilder sb = new StringBuilder("Entry(response=");
        sb.append(responseText);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", question=");
        sb.append(questionText);
        sb.append(")");
        return sb.toString();
    }
}
