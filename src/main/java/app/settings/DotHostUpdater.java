/*
 * Either saves DNS-over-TLS settings or turns the VPN on, depending on which constructor built the
 * instance. The constructor taking a Context sets kind 0; invoking it sets firstState to false and
 * calls MainScreenKt.toggleVpn with secondState and true. The SinkPrefs constructor sets kind 1;
 * invoking it reads host, port and plain DNS text from three state holders, fills blanks with
 * defaults, clamps the port and writes all three to SinkPrefs.
 */
package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class DotHostUpdater implements Function0 {
    /**
     * Fixed by the constructor, and any nonzero value takes the preference-saving branch.
     */
    public final int kind;
    public final Object target;
    public final H.c0_2 firstState;
    public final H.c0_2 secondState;
    public final Object extra;

    public DotHostUpdater(H.c0_2 firstState, H.c0_2 secondState, Context context, c.e_2 launcher) {
        this.kind = 0;
        this.firstState = firstState;
        this.target = context;
        this.extra = launcher;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.firstState.setValue(Boolean.FALSE);
                MainScreenKt.toggleVpn((Context) this.target, (c.e_2) this.extra, this.secondState, true);
                return Unit.INSTANCE;
            default:
                String host = StringsKt.trim((String) this.firstState.getValue()).toString();
                // Empty text after trimming falls back to the default host.
                if (host.length() == 0) {
                    host = "dns.example";
                }
                SinkPrefs sinkPrefs = (SinkPrefs) this.target;
                sinkPrefs.setDotHost(host);
                // The port text is parsed by accumulating a negative total, which can reach
                // Integer.MIN_VALUE, and the sign is flipped at the end.
                String portText = (String) this.secondState.getValue();
                Intrinsics.checkNotNullParameter(portText, "<this>");
                CharsKt.checkRadix(10);
                int length = portText.length();
                Integer port = null;
                // parse the port as a decimal int; stays null when the text is not one
                if (length != 0) {
                    char firstChar = portText.charAt(0);
                    int index = 0;
                    boolean negative = false;
                    boolean hasNumber = true;
                    int limit = -Integer.MAX_VALUE;
                    // A first character below '0' is accepted only as a sign followed by more
                    // text, so "+" or "-" alone, or a leading space, leaves port null.
                    if (Intrinsics.compare(firstChar, 48) < 0) {
                        if (length == 1 || (firstChar != '+' && firstChar != '-')) {
                            hasNumber = false;
                        } else {
                            index = 1;
                            if (firstChar == '-') {
                                negative = true;
                                limit = Integer.MIN_VALUE;
                            }
                        }
                    }
                    if (hasNumber) {
                        int result = 0;
                        // -59652323 marks the first check. When result first drops below it, the
                        // real bound limit / 10 replaces it and the test is repeated.
                        int limitBeforeMul = -59652323;
                        while (true) {
                            if (index >= length) {
                                // Example: "853" builds -8, then -85, then -853, and negation
                                // gives 853; "-5" keeps -5.
                                port = negative ? Integer.valueOf(result) : Integer.valueOf(-result);
                                break;
                            }
                            int digit = Character.digit((int) portText.charAt(index), 10);
                            // Any non-digit, as in "80x", leaves port null.
                            if (digit < 0) {
                                break;
                            }
                            // Overflow guards: a value that would pass limit leaves port null
                            // instead of wrapping.
                            if (result < limitBeforeMul) {
                                if (limitBeforeMul != -59652323) {
                                    break;
                                }
                                limitBeforeMul = limit / 10;
                                if (result < limitBeforeMul) {
                                    break;
                                }
                            }
                            int multiplied = result * 10;
                            // Keeps result * 10 - digit at or above limit; for an unsigned number
                            // the lowest allowed total is -Integer.MAX_VALUE.
                            if (multiplied < limit + digit) {
                                break;
                            }
                            result = multiplied - digit;
                            index++;
                        }
                    }
                }
                // A parsed value goes through coerceIn with 1 and 65535; empty or unparsable text
                // saves 853.
                sinkPrefs.setDotPort(port != null ? RangesKt.coerceIn(port.intValue(), 1, 65535) : 853);
                // extra is cast to a state holder only here; in kind 0 it holds the launcher
                // instead.
                String plainDns = StringsKt.trim((String) ((H.c0_2) this.extra).getValue()).toString();
                // Blank text after trimming saves the fixed address instead of an empty string.
                sinkPrefs.setPlainDns(plainDns.length() == 0 ? "9.9.9.9" : plainDns);
                return Unit.INSTANCE;
        }
    }

    public DotHostUpdater(SinkPrefs sinkPrefs, H.c0_2 firstState, H.c0_2 secondState, H.c0_2 thirdState) {
        this.kind = 1;
        this.target = sinkPrefs;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = thirdState;
    }
}
