/*
 * Static helpers for a settings UI and the code beneath it: a least-squares polynomial fit built
 * on dotProduct, byte-level parsers for DNS names and TLS ClientHello records, EditorInfo extras
 * writers, vector path building, semantics-tree searches, and composable functions for the
 * settings screen. Every composable follows one pattern. It merges the caller's changed bits with
 * per-argument checks into a dirty mask. It skips its body when the mask shows no changed argument
 * and composer.x() returns true. It always ends by handing the non-null composer.r() result an
 * object that holds its arguments. settingsScreen seeds one holder per SinkPrefs value, lays out
 * sectionHeader and surfaceCard pairs, and shows appSelector while a flag holder is true. The
 * class has no fields, so no helper shares state with another.
 */
package drarivo.ui;

import E.K0_2;
import E.U_2;
import E.f1_2;
import E.h1_2;
import E.n1_2;
import E.p1_2;
import E.q1_2;

import H.R0;
import H.W_2;
import H.c0_2;
import H.j0_2;
import H.n0_2;
import H.r0_2;
import H.y_2;
import H.z_2;

import a0.K_2;
import a0.v_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import app.settings.ActionButtons;
import app.settings.AppLabelComparator;
import app.settings.PrefsAction;
import app.settings.ResetDefaultsSection;
import app.settings.SettingsScreenContent2;
import app.settings.SettingsScreenContent;
import app.settings.SettingsSections;
import app.settings.SettingsTextRecomposer;
import app.settings.SheetButtons;
import app.settings.SinkDetailComposables;
import app.settings.SinkSettingsForm;
import app.settings.SinkTheme;
import app.settings.ThemeColors;

import gr.peldero.drarivo.core.SinkPrefs;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import n.A_2;
import n.e0_2;
import n.f0;
import n.g0_2;
import n.h0_2;

import p.P_2;
import p.m0_2;

import p0.T_2;

import r.L_2;
import r.M_2;

import r0.D_2;
import r0.Z_2;

import s0.N_2;
import s0.S_2;
import s0.k0_2;
import s0.s0_2;

import t.w_2;
import t.x_2;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and every
 * helper is called through the class name.
 */
public abstract class SinkUiKt {
    // Least-squares polynomial fit (degree at most 2) using a QR decomposition.
    public static final void fitPolynomial(float[] xs, float[] ys, int n, float[] c) {
        // Zero points give nothing to fit. The message goes to c1.a_2.E and the method then
        // executes throw null, which raises a NullPointerException, so it never returns normally
        // with n == 0.
        if (n == 0) {
            c1.a_2.E("At least one point must be provided");
            throw null;
        }
        // The degree is capped at 2 and at n - 1, giving k = d + 1 coefficients. One point yields
        // a constant, two a line, three or more a parabola. For n = 5, d = 2 and k = 3. c must
        // have room for k values, and xs and ys for n.
        int d = 2;
        if (d >= n) {
            d = n - 1;
        }
        int k = d + 1;
        // v is the transposed Vandermonde matrix: row p holds xs[j] raised to p for each sample j.
        // For xs = {1, 2} and k = 2, v[0] = {1, 1} and v[1] = {1, 2}.
        float[][] v = new float[k][];
        for (int i = 0; i < k; i++) {
            v[i] = new float[n];
        }
        for (int j = 0; j < n; j++) {
            float x = 1.0F;
            v[0][j] = 1.0F;
            for (int power = 1; power < k; power++) {
                x *= xs[j];
                v[power][j] = x;
            }
        }
        float[][] u = new float[k][];
        for (int i = 0; i < k; i++) {
            u[i] = new float[n];
        }
        float[][] upper = new float[k][];
        for (int i = 0; i < k; i++) {
            upper[i] = new float[k];
        }
        // Modified Gram-Schmidt. Each row of v is copied into u, has its projection on every
        // earlier orthonormal row removed, and is normalized, so u becomes Q. upper becomes R,
        // with R[i][j] = q_i · v_j for j >= i and zero below the diagonal.
        for (int rowIndex = 0; rowIndex < k; rowIndex++) {
            float[] q = u[rowIndex];
            float[] src = v[rowIndex];
            Intrinsics.checkNotNullParameter(src, "<this>");
            Intrinsics.checkNotNullParameter(q, "destination");
            System.arraycopy(src, 0, q, 0, n);
            for (int previous = 0; previous < rowIndex; previous++) {
                float[] p = u[previous];
                // The projection is taken against the partly reduced q rather than the original
                // row, which is what keeps the rows orthogonal in float arithmetic.
                float projection = dotProduct(q, p);
                for (int j = 0; j < n; j++) {
                    q[j] = q[j] - (p[j] * projection);
                }
            }
            // The norm is floored at 1e-6, so 1/norm stays finite even when a row collapses to all
            // zeros, as happens when xs has repeated values.
            float norm = (float) Math.sqrt(dotProduct(q, q));
            if (norm < 0.000001F) {
                norm = 0.000001F;
            }
            float inv = 1.0F / norm;
            for (int j = 0; j < n; j++) {
                q[j] = q[j] * inv;
            }
            float[] row = upper[rowIndex];
            for (int column = 0; column < k; column++) {
                row[column] = column < rowIndex ? 0.0F : dotProduct(q, v[column]);
            }
        }
        // Back substitution on R c = Qᵀ y, from the highest coefficient down. sum starts as q_i ·
        // ys, subtracts R[i][j] * c[j] for every already solved j > i, and is divided by the
        // diagonal. c[0] is the constant, c[1] the linear and c[2] the quadratic term. Trace for
        // points (0, 1) and (1, 3): R = {{√2, 1/√2}, {0, 1/√2}}, c[1] = (2/√2)/(1/√2) = 2, then
        // c[0] = (4/√2 - 2/√2)/√2 = 1.
        for (int rowIndex = d; -1 < rowIndex; rowIndex--) {
            float sum = dotProduct(u[rowIndex], ys);
            float[] row = upper[rowIndex];
            int next = rowIndex + 1;
            // The inner loop walks columns from d down to rowIndex + 1. For rowIndex == d there is
            // nothing solved yet, so the loop is skipped.
            if (next <= d) {
                int column = d;
                while (true) {
                    sum -= row[column] * c[column];
                    if (column == next) {
                        break;
                    } else {
                        column--;
                    }
                }
            }
            c[rowIndex] = sum / row[rowIndex];
        }
    }

    public static final void putPairs(HashMap map, Pair[] pairs) {
        int length = pairs.length;
        // Pairs are stored in array order through HashMap.put, so for duplicate keys the last
        // pair's value wins.
        for (int i = 0; i < length; i++) {
            Object key = pairs[i].getFirst();
            Object value = pairs[i].getSecond();
            map.put(key, value);
        }
    }

    public static int readUnsignedShort(byte[] bytes, int offset) {
        int next = offset + 1;
        // If the second byte would lie beyond the array, the method returns 0 instead of throwing.
        // A truncated buffer therefore reads as zero, and so does an offset already past the end.
        if (next >= bytes.length) {
            return 0;
        }
        // Big-endian: the byte at offset is the high byte. For bytes {0x01, 0x02} at offset 0 the
        // result is 1 * 256 + 2 = 258.
        return (bytes[next] & 255) | ((bytes[offset] & 255) << 8);
    }

    public static final T.o_2 scrollable(T.o_2 modifier, m0_2 state, P_2 orientation, boolean enabled, boolean reverseDirection, p.m_2 flingBehavior, q.j_2 interactionSource, H.p_2 composer) {
        // When composer.k(g0_2.a) yields a config, an n.m_2 built from it and the context becomes
        // the overscroll effect. Otherwise the shared e0_2.f_2 is used. The two Q keys keep the
        // branches apart.
        Context context = (Context) composer.k(S_2.b);
        f0 overscrollConfig = (f0) composer.k(g0_2.a);
        h0_2 overscrollEffect;
        if (overscrollConfig != null) {
            composer.Q(1586021609);
            boolean invalid = composer.f(context) | composer.f(overscrollConfig);
            Object cached = composer.G();
            // The stored n.m_2 is rebuilt only when composer.f reports a change in the context or
            // the config, or when the slot still holds the H.l_2.a marker. Otherwise the same
            // instance is kept from pass to pass.
            if (invalid || cached == H.l_2.a) {
                cached = new n.m_2(context, overscrollConfig);
                composer.a0(cached);
            }
            overscrollEffect = (n.m_2) cached;
            composer.p(false);
        } else {
            composer.Q(1586120933);
            composer.p(false);
            overscrollEffect = e0_2.f_2;
        }
        // A_2.c is applied for vertical orientation and A_2.b for horizontal, then the effect's
        // modifier, and the result goes to the gesture call. The direction flag is passed
        // unchanged only for a horizontal scroll when composer.k(k0_2.l) is Rtl. In every other
        // case it is inverted, so a vertical list with reverseDirection false passes true.
        P_2 vertical = P_2.Vertical;
        return androidx.compose.foundation.gestures.a_2.b(modifier.d(orientation == vertical ? A_2.c : A_2.b).d(overscrollEffect.d()), state, orientation, overscrollEffect, enabled,
                (M0.k_2) composer.k(k0_2.l) == M0.k_2.Rtl && orientation != vertical ? reverseDirection : !reverseDirection, flingBehavior, interactionSource, null);
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        int sdk = Build.VERSION.SDK_INT;
        // From SDK R upward the work goes to W0.a_2.f and nothing below runs.
        if (sdk >= Build.VERSION_CODES.R) {
            W0.a_2.f(editorInfo, charSequence);
            return;
        }
        // getClass() on a null charSequence throws NullPointerException before any extras are
        // touched.
        charSequence.getClass();
        if (sdk >= Build.VERSION_CODES.R) {
            W0.a_2.f(editorInfo, charSequence);
            return;
        }
        // The selection may arrive in either order, so min and max normalize it. If either end
        // lies outside the text, the surrounding text is cleared with (null, 0, 0) rather than
        // stored with offsets that don't fit.
        int selStart = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        int min = selStart > selEnd ? selEnd : selStart;
        int max = selStart > selEnd ? selStart : selEnd;
        int length = charSequence.length();
        if (min < 0 || max > length) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // inputType is masked to its low twelve bits. For the three listed values the text is
        // withheld and the cleared form is written instead.
        int inputClass = editorInfo.inputType & 4095;
        if (inputClass == 129 || inputClass == 225 || inputClass == 18) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Text of at most 2048 characters is stored whole, with min and max as the selection
        // offsets.
        if (length <= 2048) {
            putSurroundingText(editorInfo, charSequence, min, max);
            return;
        }
        int selectionLength = max - min;
        // A selection longer than 1024 characters is dropped from the surrounding text.
        int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
        // Longer text is cut to a 2048-character window around the selection. After the kept
        // selection is taken out of the budget, at most 80% goes before it and the rest after.
        // Trace for a cursor at 5000 in 10000 characters: budget 2048, the reserve is min(5000,
        // 1638) = 1638, after = min(5000, 410) = 410, before = min(5000, 1638) = 1638, and start =
        // 3362.
        int remaining = charSequence.length() - max;
        int budget = 2048 - keptSelection;
        int after = Math.min(remaining, budget - Math.min(min, (int) (0.8d * budget)));
        int before = Math.min(min, budget - after);
        int start = min - before;
        // The cut edges move inward by one character when they would split a surrogate pair: a low
        // surrogate at the start, or a high surrogate as the last kept character. Decrementing
        // before along with start++ keeps the selection offsets aligned with the trimmed text.
        if (Character.isLowSurrogate(charSequence.charAt(start))) {
            start++;
            before--;
        }
        if (Character.isHighSurrogate(charSequence.charAt((max + after) - 1))) {
            after--;
        }
        // selectionEnd and total are offsets inside the trimmed text, and the selection begins at
        // before.
        int selectionEnd = before + keptSelection;
        int total = selectionEnd + after;
        // When the selection was dropped for being over 1024 characters, the text before it and
        // the text after it are joined. The stored selection then collapses to the single offset
        // before. Otherwise one contiguous slice of length total, starting at start, is kept.
        CharSequence surroundingText = keptSelection != selectionLength ? TextUtils.concat(charSequence.subSequence(start, before + start), charSequence.subSequence(max, max + after)) : charSequence.subSequence(start, total + start);
        putSurroundingText(editorInfo, surroundingText, before, selectionEnd);
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        int sdk = Build.VERSION.SDK_INT;
        // From VANILLA_ICE_CREAM the flag also goes to b1.a_2.a. On UPSIDE_DOWN_CAKE this happens
        // only for a preview build whose codename, upper-cased in Locale.ROOT, sorts at or after
        // VanillaIceCream.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            b1.a_2.a(editorInfo, enabled);
        } else if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            String codename = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
            // A codename of REL marks a final release, which never takes the preview comparison.
            if (!"REL".equals(codename)) {
                Locale locale = Locale.ROOT;
                String upperCodename = codename.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String upperTarget = "VanillaIceCream".toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperTarget, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                if (upperCodename.compareTo(upperTarget) >= 0) {
                    b1.a_2.a(editorInfo, enabled);
                }
            }
        }
        // On every SDK the boolean is also written into extras under the compat key. The Bundle is
        // created first if it is missing.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a new SpannableStringBuilder, so the stored value is detached
        // from the caller's sequence. A null text is stored as null. Both selection offsets are
        // stored as given, relative to the stored text.
        SpannableStringBuilder surroundingText = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    // Returns the offset just past a DNS name (labels or a compression pointer).
    public static int skipDnsName(byte[] bytes, int offset) {
        while (offset < bytes.length) {
            // A zero length byte ends the name and is consumed with it. A byte with both top bits
            // set starts a two-byte pointer, which also ends the name. Any other byte is a label
            // length, and the label is skipped together with its length byte. For bytes 3 'w' 'w'
            // 'w' 0 from offset 0 the result is 5.
            int labelLength = bytes[offset] & 255;
            if (labelLength == 0) {
                return offset + 1;
            }
            if ((bytes[offset] & 192) == 192) {
                return offset + 2;
            }
            offset += labelLength + 1;
        }
        // Running off the end returns bytes.length instead of throwing. This covers a truncated
        // name and a label length that jumps past the array, and callers see an exhausted buffer.
        return bytes.length;
    }

    public static final void buildPath(List nodes, K_2 target) {
        a0.j_2 androidPath = (a0.j_2) target;
        // The fill type is read before the rewind and passed to androidPath.f afterwards as 1 for
        // EVEN_ODD and 0 for anything else.
        Path.FillType fillType = androidPath.a.getFillType();
        int index = 0;
        int fillTypeValue = fillType == Path.FillType.EVEN_ODD ? 1 : 0;
        Path path = androidPath.a;
        path.rewind();
        androidPath.f(fillTypeValue);
        // previous starts as the first node, or g0.h_2.b for an empty list. Its flag a decides
        // whether the reflective cases mirror the stored control point.
        g0.t_2 previous = nodes.isEmpty() ? g0.h_2.b : (g0.t_2) nodes.get(0);
        int size = nodes.size();
        // segmentStart holds the latest moveTo point, used on close. current is the pen position.
        // control is the second control point of the last cubic, which the reflective cases
        // mirror.
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float controlX = 0.0F;
        float controlY = 0.0F;
        while (index < size) {
            g0.t_2 node = (g0.t_2) nodes.get(index);
            // Closing returns the pen to the subpath start and collapses the control point onto
            // it, so a reflective curve right after a close starts from the pen.
            if (node instanceof g0.h_2) {
                path.close();
                currentX = segmentStartX;
                controlX = currentX;
                currentY = segmentStartY;
                controlY = currentY;
            } else if (node instanceof g0.l_2) {
                g0.l_2 moveTo = (g0.l_2) node;
                segmentStartX = moveTo.b;
                segmentStartY = moveTo.c;
                path.moveTo(segmentStartX, segmentStartY);
                currentX = segmentStartX;
                currentY = segmentStartY;
            } else if (node instanceof g0.p_2) {
                g0.p_2 relativeLineTo = (g0.p_2) node;
                float dx = relativeLineTo.b;
                float dy = relativeLineTo.c;
                path.rLineTo(dx, dy);
                // Relative lines add their deltas to the pen. Absolute, horizontal and vertical
                // cases overwrite coordinates, and horizontal and vertical keep the other axis
                // unchanged.
                currentX += relativeLineTo.b;
                currentY += dy;
            } else if (node instanceof g0.k_2) {
                g0.k_2 lineTo = (g0.k_2) node;
                currentY = lineTo.c;
                path.lineTo(lineTo.b, currentY);
                currentX = lineTo.b;
            } else if (node instanceof g0.o_2) {
                g0.o_2 relativeHorizontal = (g0.o_2) node;
                path.rLineTo(relativeHorizontal.b, 0.0F);
                currentX += relativeHorizontal.b;
            } else if (node instanceof g0.j_2) {
                g0.j_2 horizontal = (g0.j_2) node;
                path.lineTo(horizontal.b, currentY);
                currentX = horizontal.b;
            } else if (node instanceof g0.r_2) {
                g0.r_2 relativeVertical = (g0.r_2) node;
                path.rLineTo(0.0F, relativeVertical.b);
                currentY += relativeVertical.b;
            } else if (node instanceof g0.s_2) {
                g0.s_2 vertical = (g0.s_2) node;
                path.lineTo(currentX, vertical.b);
                currentY = vertical.b;
            } else if (node instanceof g0.n_2) {
                g0.n_2 relativeCurve = (g0.n_2) node;
                androidPath.a.rCubicTo(relativeCurve.b, relativeCurve.c, relativeCurve.d, relativeCurve.e, relativeCurve.f, relativeCurve.g);
                // Relative curve points are turned into absolute ones by adding the pen position
                // before the move. That is why control is computed before current advances.
                controlX = relativeCurve.d + currentX;
                controlY = relativeCurve.e + currentY;
                currentX += relativeCurve.f;
                currentY += relativeCurve.g;
            } else if (node instanceof g0.i_2) {
                g0.i_2 curve = (g0.i_2) node;
                androidPath.a.cubicTo(curve.b, curve.c, curve.d, curve.e, curve.f, curve.g);
                controlX = curve.d;
                controlY = curve.e;
                currentX = curve.f;
                currentY = curve.g;
            } else if (node instanceof g0.q_2) {
                // For the relative reflective curve, the first control point is the last control
                // point mirrored through the pen, relative to the pen: current - control. With the
                // pen at (10, 10) and control at (8, 6) this gives (2, 4). When previous.a is
                // false it is (0, 0), the pen itself.
                float reflectedX;
                float reflectedY;
                if (previous.a) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                g0.q_2 relativeReflective = (g0.q_2) node;
                androidPath.a.rCubicTo(reflectedX, reflectedY, relativeReflective.b, relativeReflective.c, relativeReflective.d, relativeReflective.e);
                controlX = relativeReflective.b + currentX;
                controlY = relativeReflective.c + currentY;
                currentX += relativeReflective.d;
                currentY += relativeReflective.e;
            } else if (node instanceof g0.m_2) {
                // The absolute reflective case writes the mirror 2 * current - control into
                // currentX and currentY and uses it as the first control point. Pen (10, 10) and
                // control (8, 6) give (12, 14). Both fields are overwritten just below, so nothing
                // else sees the mirrored value.
                if (previous.a) {
                    float factor = 2;
                    currentX = currentX * factor - controlX;
                    currentY = factor * currentY - controlY;
                }
                g0.m_2 reflective = (g0.m_2) node;
                androidPath.a.cubicTo(currentX, currentY, reflective.b, reflective.c, reflective.d, reflective.e);
                controlX = reflective.b;
                controlY = reflective.c;
                currentX = reflective.d;
                currentY = reflective.e;
            }
            index++;
            // previous is updated after each node so the next reflective curve checks the node
            // immediately before it.
            previous = node;
        }
    }

    // Converts an unsigned 64-bit value to a double.
    public static final double toDouble(long value) {
        // The top 53 bits are shifted down logically, so the signed long to double conversion sees
        // a non-negative value. The result is scaled back by 2048 and the low 11 bits are added.
        // For -1L, with all bits set, this gives (2^53 - 1) * 2048 + 2047, about 1.8446744e19.
        return (double) (value >>> 11) * 2048 + (value & 2047L);
    }

    public static final void collectScrollCaptureCandidates(y0.m_2 node, int depth, x0.j_2 candidates) {
        // Depth-first walk with an explicit stack, initially sized 16. Each batch of children is
        // pushed at the current end, and nodes are popped from the end.
        J.d_2 stack = new J.d_2(new y0.m_2[16]);
        List children = node.g(false, false, false);
        outer:
        while (true) {
            stack.d(stack.f, children);
            while (stack.l()) {
                y0.m_2 child = (y0.m_2) stack.n(stack.f - 1);
                // A child that fails N_2.q, or whose config contains y0.p_2.i, is skipped together
                // with its whole subtree.
                if (N_2.q(child)) {
                    y0.s_2 invisibleKey = y0.p_2.i;
                    y0.i_2 config = child.d;
                    LinkedHashMap properties = config.d;
                    if (properties.containsKey(invisibleKey)) {
                        continue;
                    }
                    // A missing coordinator is treated as fatal: the message goes to c1.a_2.G and
                    // null is thrown.
                    Z_2 coordinator = child.c();
                    Object rangeValue = null;
                    if (coordinator == null) {
                        c1.a_2.G("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    Z.d_2 bounds = T_2.d(coordinator);
                    int left;
                    int top;
                    int right;
                    int bottom;
                    // Bounds are rounded to an integer rect. A rect with zero or negative width or
                    // height skips the node and its subtree.
                    M0.i_2 rect = new M0.i_2(left = Math.round(bounds.a), top = Math.round(bounds.b),
                            right = Math.round(bounds.c), bottom = Math.round(bounds.d));
                    if (left < right && top < bottom) {
                        y0.s_2 scrollByKey = y0.h_2.e;
                        Function2 scrollBy = (Function2) config.d.get(scrollByKey);
                        Object axisValue = properties.get(y0.p_2.p);
                        if (axisValue != null) {
                            rangeValue = axisValue;
                        }
                        y0.g_2 scrollRange = (y0.g_2) rangeValue;
                        // A node qualifies when it has a y0.h_2.e action and a y0.p_2.p value
                        // whose b function returns a positive number. It is added one level deeper
                        // and searched recursively at that depth, and its children are not pushed
                        // here. Any other visible node has its children pushed by restarting the
                        // outer loop at the same depth.
                        if (scrollBy != null && scrollRange != null && ((Number) ((Function0) scrollRange.b).invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            candidates.h(new x0.l_2(child, childDepth, rect, coordinator));
                            collectScrollCaptureCandidates(child, childDepth, candidates);
                            continue;
                        }
                        children = child.g(false, false, false);
                        continue outer;
                    }
                }
            }
            // Reached only once the stack is empty.
            return;
        }
    }

    public static final void appSelector(Set selectedPackages, Function0 onDismiss, Function1 onConfirm, H.p_2 composer, int changed) {
        composer.S(-646125153);
        int dirty;
        // Each parameter owns a three-bit group of changed, selected by masks 6, 48 and 384. When
        // the caller left a group at zero, composer.h is asked about that argument, and the group
        // becomes 4 or 2 scaled to its position (4/2, 32/16, 256/128).
        if ((changed & 6) == 0) {
            dirty = (composer.h(selectedPackages) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onConfirm) ? 256 : 128;
        }
        // 147 selects bits 1-2, 16 and 128. The mask equals 146 only when every group holds its
        // low "2" value. For example, three false answers give 2 | 16 | 128 = 146, and if
        // composer.x() is also true the body is skipped through composer.L.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(S_2.b);
            composer.Q(-581006949);
            Object cachedApps = composer.G();
            W_2 empty = H.l_2.a;
            // The app list is built only while the slot holds H.l_2.a, and later passes reuse it.
            // It keeps installed apps that have a launch intent, leaves out this app's own
            // package, sorts them with AppLabelComparator and maps each to a (packageName, label)
            // pair.
            if (cachedApps == empty) {
                PackageManager packageManager = context.getPackageManager();
                Iterable<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
                ArrayList launchable = new ArrayList();
                for (ApplicationInfo applicationInfo : installedApplications) {
                    if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null && !Intrinsics.areEqual(applicationInfo.packageName, context.getPackageName())) {
                        launchable.add(applicationInfo);
                    }
                }
                Iterable sorted = CollectionsKt.sortedWith(launchable, new AppLabelComparator(0, packageManager));
                ArrayList labeled = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (ApplicationInfo applicationInfo : (Iterable<ApplicationInfo>) sorted) {
                    labeled.add(new Pair(applicationInfo.packageName, applicationInfo.loadLabel(packageManager).toString()));
                }
                composer.a0(labeled);
                cachedApps = labeled;
            }
            Iterable apps = (List) cachedApps;
            // The selection and query holders are created with policy W_2.i only while their slots
            // are empty. A later selectedPackages argument therefore does not reseed the selection
            // that is already held.
            Object selectedHolder = B.m_2.d(composer, false, -580992106);
            W_2 policy = W_2.i;
            if (selectedHolder == empty) {
                selectedHolder = H.d_2.G(selectedPackages, policy);
                composer.a0(selectedHolder);
            }
            c0_2 selected = (c0_2) selectedHolder;
            Object queryHolder = B.m_2.d(composer, false, -580990352);
            if (queryHolder == empty) {
                queryHolder = H.d_2.G("", policy);
                composer.a0(queryHolder);
            }
            c0_2 query = (c0_2) queryHolder;
            composer.p(false);
            // Filtering reruns on every pass. A blank query keeps every app. Otherwise only labels
            // containing the query, ignoring case, are kept, so the query "map" keeps a label
            // "Maps".
            ArrayList filtered = new ArrayList();
            for (Object item : apps) {
                Pair app = (Pair) item;
                if (StringsKt.isBlank((String) query.getValue()) || StringsKt.contains((CharSequence) app.getSecond(), (String) query.getValue(), true)) {
                    filtered.add(item);
                }
            }
            // K0_2.a receives onDismiss, a SheetButtons built from onConfirm and the selection
            // holder, a SheetButtons built from onDismiss, and a SettingsScreenContent over the
            // filtered list and both holders. ((dirty >> 3) & 14) moves onDismiss's group into the
            // first slot.
            K0_2.a(onDismiss, P.f.b(205305319, new app.settings.SheetButtons(onConfirm, selected), composer), null, P.f.b(2134237545, new SheetButtons(onDismiss, 0), composer), null, SinkDetailComposables.excludedAppsTitle, P.f.b(-1414815060, new SettingsScreenContent(filtered, query, selected), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, ((dirty >> 3) & 14) | 0x1b0c30, 0);
        }
        // Whether or not the body ran, a ChoiceRecomposer with the original arguments and changed
        // is attached to the non-null composer.r() result.
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.settings.ChoiceRecomposer(selectedPackages, onDismiss, onConfirm, changed);
        }
    }

    public static final void drawOverlay(T.o_2 modifier, Function1 onDraw, H.p_2 composer, int changed) {
        composer.S(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme with two groups: 19 selects bits 1-2 and 16, and 18 means both groups hold
        // their low value.
        if ((((changed & 48) == 0 ? dirty | (composer.h(onDraw) ? 32 : 16) : dirty) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            r.c_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new f1_2(changed, 5, modifier, onDraw);
        }
    }

    public static final void radioGroup(List options, Object selectedValue, Function1 onSelect, H.p_2 composer, int changed) {
        composer.S(1355351257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed chooses the check for selectedValue: composer.f when it is clear,
            // composer.h when it is set.
            dirty |= ((changed & 64) == 0 ? composer.f(selectedValue) : composer.h(selectedValue)) ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.h(onSelect) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // The row uses r.h_2(8) spacing and T.b_2.m alignment. Its node goes through
            // composer.l(nodeFactory) when composer.O is true and composer.d0() otherwise. Measure
            // policy, locals, composite key and modifier are then set through the r0.i_2 setters
            // in that order, and the key only when composer.O is true or the stored key differs.
            r.h_2 spacing = new r.h_2(8);
            T.l_2 emptyModifier = T.l_2.a;
            M_2 measurePolicy = L_2.a(spacing, T.b_2.m, composer, 6);
            int compositeKey = composer.P_3;
            n0_2 locals = composer.m();
            // A row of chips wider than the screen (the five refresh choices on a phone) scrolls.
            T.o_2 materialized = T.a_2.d(composer, androidx.compose.foundation.ScrollKt.horizontalScroll(emptyModifier, d0.a_2.v(composer), true, null, false));
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(r0.i_2.e, composer, measurePolicy);
            H.d_2.N(r0.i_2.d, composer, locals);
            r0.h_2 setCompositeKey = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.N(r0.i_2.c, composer, materialized);
            composer.Q(-1232541967);
            // Each option is a (value, label) pair. A chip is selected when its value equals
            // selectedValue under Intrinsics.areEqual, so duplicate values select several chips at
            // once.
            for (Pair option : (List<Pair>) options) {
                Object value = option.getFirst();
                String label = (String) option.getSecond();
                boolean isSelected = Intrinsics.areEqual(value, selectedValue);
                composer.Q(1250211762);
                // The PrefsAction click is rebuilt when onSelect's group in dirtyAll reads exactly
                // 256, when composer.h reports a change in the value, or when the slot is empty.
                // Otherwise the stored action is reused.
                boolean invalid = (dirtyAll & 896) == 256 | composer.h(value);
                Object cachedClick = composer.G();
                if (invalid || cachedClick == H.l_2.a) {
                    cachedClick = new PrefsAction(onSelect, 1, value);
                    composer.a0(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.p(false);
                E.T_2.a(isSelected, onClick, P.f.b(1401133315, new o1.e_2(1, label), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.settings.ChoiceRecomposer(options, selectedValue, onSelect, changed, 1);
        }
    }

    public static final void headlineText(String text, H.p_2 composer, int changed) {
        composer.S(-263792361);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single group: (dirty & 3) == 2 means the text reported no change.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Uses typography field o, and the color s from composer.k(E.W_2.a) passed through
            // v_2.b with 0.8.
            A0.L_2 style = ((p1_2) composer.k(q1_2.a)).o;
            h1_2.b(text, null, v_2.b(0.8F, ((U_2) composer.k(E.W_2.a)).s), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 14, 0, 65530);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            // SettingsTextRecomposer is shared by four functions and told apart by its int: 0 for
            // sectionHeader, 1 for headlineText, 2 for bodyText and 3 for surfaceCard.
            scope.d = new SettingsTextRecomposer(changed, 1, text);
        }
    }

    public static final void bodyText(String text, H.p_2 composer, int changed) {
        composer.S(1471756392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Same as headlineText but with typography field j and 0L in place of a color.
            h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(q1_2.a)).j, composer, dirty & 14, 0, 65534);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsTextRecomposer(changed, 2, text);
        }
    }

    public static final void pinnableItem(Object key, int index, x_2 pinnedItems, P.a_2 content, H.p_2 composer, int changed) {
        composer.S(-2079116560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(pinnedItems) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // Four groups: 1171 is 3 + 16 + 128 + 1024, and 1170 means each group holds its low value.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            // The w_2 item is rebuilt only when composer.f reports a change in key or pinnedItems,
            // or when the slot is empty. index is written into its field c on every pass.
            boolean invalid = composer.f(key) | composer.f(pinnedItems);
            Object cached = composer.G();
            W_2 empty = H.l_2.a;
            if (invalid || cached == empty) {
                cached = new w_2(key, pinnedItems);
                composer.a0(cached);
            }
            w_2 item = (w_2) cached;
            H.g0_2 indexState = item.c;
            j0_2 parentHandleState = item.e;
            j0_2 parentState = item.f;
            indexState.h(index);
            z_2 parentLocal = p0.L_2.a;
            w_2 parent = (w_2) composer.k(parentLocal);
            // The parent comparison and its updates run with R.t_2.d(snapshot) in effect. The
            // finally block restores the previous state with R.t_2.f even if one of the calls
            // throws.
            R.i_2 snapshot = R.t_2.c();
            Function1 readObserver = snapshot != null ? snapshot.f() : null;
            R.i_2 previousSnapshot = R.t_2.d(snapshot);
            try {
                // When the parent differs from the recorded one, it is recorded. If item.d.g() is
                // positive, b() is also called on the previous handle, a() on the new parent, and
                // the handle is replaced.
                if (parent != (w_2) parentState.getValue()) {
                    parentState.setValue(parent);
                    if (item.d.g() > 0) {
                        w_2 previousHandle = (w_2) parentHandleState.getValue();
                        if (previousHandle != null) {
                            previousHandle.b();
                        }
                        if (parent != null) {
                            parent.a();
                        }
                        parentHandleState.setValue(parent);
                    }
                }
            } finally {
                R.t_2.f(snapshot, previousSnapshot, readObserver);
            }
            boolean itemChanged = composer.f(item);
            Object cachedEffect = composer.G();
            if (itemChanged || cachedEffect == empty) {
                // An s_2(5, item) is paired with item in H.d_2.c and recreated whenever the item
                // changes.
                cachedEffect = new s0_2(5, item);
                composer.a0(cachedEffect);
            }
            H.d_2.c(item, (Function1) cachedEffect, composer);
            // item is supplied as the value of p0.L_2.a for content. ((dirty >> 6) & 112) moves
            // content's group into the second slot, and 8 is ORed in.
            H.d_2.a(parentLocal.a(item), content, composer, ((dirty >> 6) & 112) | 8);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new t.s_2(key, index, pinnedItems, content, changed);
        }
    }

    public static final void sectionHeader(String text, H.p_2 composer, int changed) {
        composer.S(-1490608893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The style comes from typography field i passed to A0.L_2.a with F0.l_2.h. The text
            // color is ThemeColors.primary.
            A0.L_2 style = A0.L_2.a(((p1_2) composer.k(q1_2.a)).i, 0L, 0L, F0.l_2.h, null, 0L, 0L, null, null, 16777211);
            long color = ThemeColors.primary;
            h1_2.b(text, androidx.compose.foundation.layout.b_2.i(T.l_2.a, 4, 8, 0.0F, 0.0F, 12), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 14, 0, 65528);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsTextRecomposer(changed, 0, text);
        }
    }

    public static final y0.m_2 getSemanticsNode(D_2 layoutNode, boolean mergingEnabled) {
        // Follows the i chain from layoutNode.y.f_2 while the aggregate mask g keeps bit 8,
        // looking for the first r0.m0_2. Each node with bit 8 in f_2 is searched depth-first: an
        // r0.m_2 is expanded into its children that have bit 8.
        T.n_2 node = layoutNode.y.f_2;
        int aggregate = node.g & 8;
        T.n_2 found = null;
        if (aggregate != 0) {
            outer:
            for (; node != null; node = node.i) {
                if ((node.f_2 & 8) != 0) {
                    T.n_2 current = node;
                    J.d_2 stack = null;
                    while (current != null) {
                        if (current instanceof r0.m0_2) {
                            found = current;
                            break outer;
                        }
                        if ((current.f_2 & 8) != 0 && current instanceof r0.m_2) {
                            T.n_2 child = ((r0.m_2) current).r;
                            int count = 0;
                            for (; child != null; child = child.i) {
                                if ((child.f_2 & 8) != 0) {
                                    // The first matching child becomes current without using the
                                    // stack. From the second match on, the pending current and
                                    // each further child are pushed onto a stack created on demand
                                    // with room for 16.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new J.d_2(new T.n_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // With zero or several matches, or for a node of neither kind, the next
                        // node to examine comes from r0.f.f(stack).
                        current = r0.f.f(stack);
                    }
                }
                if ((node.g & 8) == 0) {
                    break;
                }
            }
        }
        // A layout node without any r0.m0_2, or whose o() returns null, fails checkNotNull here.
        // Callers must pass only nodes that carry semantics.
        Intrinsics.checkNotNull(found);
        T.n_2 semanticsModifier = found.d;
        y0.i_2 config = layoutNode.o();
        Intrinsics.checkNotNull(config);
        return new y0.m_2(semanticsModifier, mergingEnabled, layoutNode, config);
    }

    public static final void surfaceCard(P.a_2 content, H.p_2 composer, int changed) {
        composer.S(1081290662);
        // One group: the body is skipped when content reported no change and composer.x() is true.
        if ((((changed & 6) == 0 ? (composer.h(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // content is wrapped in a DashboardContent(7, content) lambda and handed to
            // SinkTheme.card.
            SinkTheme.card(null, P.f.b(339787990, new app.settings.DashboardContent(7, content), composer), composer, 48);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsTextRecomposer(changed, 3, content);
        }
    }

    public static final void settingsScreen(SinkPrefs sinkPrefs, Function0 onClose, Function0 onChanged, String themeMode, Function1 onThemeChange, H.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        Intrinsics.checkNotNullParameter(onThemeChange, "onThemeChange");
        composer.S(1135568443);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(sinkPrefs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onChanged) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(themeMode) ? 2048 : 1024;
        }
        // Five groups, the last masked by 24576. In the check that follows, 9363 is 3 + 16 + 128 +
        // 1024 + 8192, and 9362 means every group holds its low value.
        int dirtyAll = (changed & 24576) == 0 ? dirty | (composer.h(onThemeChange) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 9363) == 9362 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(S_2.b);
            // A coroutine scope from H.d_2.w is created once, wrapped in y_2 and stored. Later
            // passes reuse it through field d.
            Object scopeHolder = composer.G();
            W_2 empty = H.l_2.a;
            if (scopeHolder == empty) {
                CoroutineScope createdScope = H.d_2.w(composer);
                y_2 holder = new y_2(createdScope);
                composer.a0(holder);
                scopeHolder = holder;
            }
            CoroutineScope coroutineScope = ((y_2) scopeHolder).d;
            // Each SinkPrefs value below is copied into a holder with policy W_2.i only while its
            // slot is empty. Later passes keep the holder and do not read sinkPrefs again for that
            // value.
            composer.Q(1923636131);
            Object vpnUpstreamHolder = composer.G();
            W_2 policy = W_2.i;
            if (vpnUpstreamHolder == empty) {
                vpnUpstreamHolder = H.d_2.G(sinkPrefs.getVpnUpstream(), policy);
                composer.a0(vpnUpstreamHolder);
            }
            c0_2 vpnUpstream = (c0_2) vpnUpstreamHolder;
            Object dotHostHolder = B.m_2.d(composer, false, 1923638239);
            if (dotHostHolder == empty) {
                dotHostHolder = H.d_2.G(sinkPrefs.getDotHost(), policy);
                composer.a0(dotHostHolder);
            }
            c0_2 dotHost = (c0_2) dotHostHolder;
            Object dotPortHolder = B.m_2.d(composer, false, 1923640234);
            if (dotPortHolder == empty) {
                // The port is held as a String produced by String.valueOf, while the other holders
                // keep the types their getters return.
                dotPortHolder = H.d_2.G(String.valueOf(sinkPrefs.getDotPort()), policy);
                composer.a0(dotPortHolder);
            }
            c0_2 dotPort = (c0_2) dotPortHolder;
            Object plainDnsHolder = B.m_2.d(composer, false, 1923642592);
            if (plainDnsHolder == empty) {
                plainDnsHolder = H.d_2.G(sinkPrefs.getPlainDns(), policy);
                composer.a0(plainDnsHolder);
            }
            c0_2 plainDns = (c0_2) plainDnsHolder;
            Object localBlocklistHolder = B.m_2.d(composer, false, 1923644678);
            if (localBlocklistHolder == empty) {
                localBlocklistHolder = H.d_2.G(sinkPrefs.getLocalBlocklist(), policy);
                composer.a0(localBlocklistHolder);
            }
            c0_2 localBlocklist = (c0_2) localBlocklistHolder;
            Object refreshHoursHolder = B.m_2.d(composer, false, 1923647053);
            if (refreshHoursHolder == empty) {
                refreshHoursHolder = H.d_2.G(sinkPrefs.getBlocklistRefreshHours(), policy);
                composer.a0(refreshHoursHolder);
            }
            c0_2 blocklistRefreshHours = (c0_2) refreshHoursHolder;
            Object cacheSizeHolder = B.m_2.d(composer, false, 1923649540);
            if (cacheSizeHolder == empty) {
                cacheSizeHolder = H.d_2.G(sinkPrefs.getDnsCacheSize(), policy);
                composer.a0(cacheSizeHolder);
            }
            c0_2 dnsCacheSize = (c0_2) cacheSizeHolder;
            Object blockedResponseHolder = B.m_2.d(composer, false, 1923651943);
            if (blockedResponseHolder == empty) {
                blockedResponseHolder = H.d_2.G(sinkPrefs.getBlockedResponse(), policy);
                composer.a0(blockedResponseHolder);
            }
            c0_2 blockedResponse = (c0_2) blockedResponseHolder;
            Object excludedAppsHolder = B.m_2.d(composer, false, 1923654212);
            if (excludedAppsHolder == empty) {
                excludedAppsHolder = H.d_2.G(sinkPrefs.getExcludedApps(), policy);
                composer.a0(excludedAppsHolder);
            }
            c0_2 excludedApps = (c0_2) excludedAppsHolder;
            Object startOnBootHolder = B.m_2.d(composer, false, 1923656483);
            if (startOnBootHolder == empty) {
                startOnBootHolder = H.d_2.G(sinkPrefs.getStartOnBoot(), policy);
                composer.a0(startOnBootHolder);
            }
            c0_2 startOnBoot = (c0_2) startOnBootHolder;
            Object showAdvancedHolder = B.m_2.d(composer, false, 1923658756);
            if (showAdvancedHolder == empty) {
                showAdvancedHolder = H.d_2.G(sinkPrefs.getShowAdvanced(), policy);
                composer.a0(showAdvancedHolder);
            }
            c0_2 showAdvanced = (c0_2) showAdvancedHolder;
            Object compactUiHolder = B.m_2.d(composer, false, 1923660897);
            if (compactUiHolder == empty) {
                compactUiHolder = H.d_2.G(sinkPrefs.getCompactUi(), policy);
                composer.a0(compactUiHolder);
            }
            c0_2 compactUi = (c0_2) compactUiHolder;
            Object baseUrlHolder = B.m_2.d(composer, false, 1923662943);
            if (baseUrlHolder == empty) {
                baseUrlHolder = H.d_2.G(sinkPrefs.getBaseUrl(), policy);
                composer.a0(baseUrlHolder);
            }
            c0_2 baseUrl = (c0_2) baseUrlHolder;
            Object tokenHolder = B.m_2.d(composer, false, 1923664861);
            if (tokenHolder == empty) {
                tokenHolder = H.d_2.G(sinkPrefs.getToken(), policy);
                composer.a0(tokenHolder);
            }
            c0_2 token = (c0_2) tokenHolder;
            Object refreshSecondsHolder = B.m_2.d(composer, false, 1923667014);
            if (refreshSecondsHolder == empty) {
                refreshSecondsHolder = H.d_2.G(sinkPrefs.getRefreshSeconds(), policy);
                composer.a0(refreshSecondsHolder);
            }
            c0_2 refreshSeconds = (c0_2) refreshSecondsHolder;
            Object apiTimeoutHolder = B.m_2.d(composer, false, 1923669321);
            if (apiTimeoutHolder == empty) {
                apiTimeoutHolder = H.d_2.G(sinkPrefs.getApiTimeoutSeconds(), policy);
                composer.a0(apiTimeoutHolder);
            }
            c0_2 apiTimeoutSeconds = (c0_2) apiTimeoutHolder;
            Object checkUpdatesHolder = B.m_2.d(composer, false, 1923671780);
            if (checkUpdatesHolder == empty) {
                checkUpdatesHolder = H.d_2.G(sinkPrefs.getCheckUpdates(), policy);
                composer.a0(checkUpdatesHolder);
            }
            c0_2 checkUpdates = (c0_2) checkUpdatesHolder;
            Object showPickerHolder = B.m_2.d(composer, false, 1923673975);
            if (showPickerHolder == empty) {
                // The picker flag always starts false, whatever the prefs say.
                showPickerHolder = H.d_2.G(Boolean.FALSE, policy);
                composer.a0(showPickerHolder);
            }
            c0_2 showAppPicker = (c0_2) showPickerHolder;
            Object blocklistAgeHolder = B.m_2.d(composer, false, 1923675883);
            if (blocklistAgeHolder == empty) {
                // The blocklist age label is computed once, when the holder is created, from the
                // file's modification time.
                blocklistAgeHolder = H.d_2.G(blocklistAgeText(context), policy);
                composer.a0(blocklistAgeHolder);
            }
            c0_2 blocklistAge = (c0_2) blocklistAgeHolder;
            composer.p(false);
            T.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            R0 colorSchemeLocal = E.W_2.a;
            T.o_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, ((U_2) composer.k(colorSchemeLocal)).n, a0.M_2.a_3);
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, composer, 0);
            int columnKey = composer.P_3;
            n0_2 columnLocals = composer.m();
            T.o_2 columnModifier = T.a_2.d(composer, background);
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.d_2.N(setMeasurePolicy, composer, columnPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            H.d_2.N(setLocals, composer, columnLocals);
            r0.h_2 setCompositeKey = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                B.m_2.l(columnKey, composer, columnKey, setCompositeKey);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.N(setModifier, composer, columnModifier);
            P.a_2 topBarContent = P.f.b(-385172277, new SheetButtons(onClose, 1), composer);
            long containerColor = ((U_2) composer.k(colorSchemeLocal)).p;
            long unspecified = v_2.g;
            U_2 colorScheme = (U_2) composer.k(colorSchemeLocal);
            n1_2 defaultColors = colorScheme.N;
            // Default top-bar colors are derived from the color scheme once and cached in
            // colorScheme.N, so later calls reuse that n1_2.
            if (defaultColors == null) {
                long defaultContainer = E.W_2.b(colorScheme, 35);
                long defaultScrolled = E.W_2.b(colorScheme, G.p_2.e);
                long defaultNavigation = E.W_2.b(colorScheme, G.p_2.d);
                long defaultTitle = E.W_2.b(colorScheme, G.p_2.b);
                long defaultAction = E.W_2.b(colorScheme, G.p_2.f_2);
                defaultColors = new n1_2(defaultContainer, defaultScrolled, defaultNavigation, defaultTitle, defaultAction);
                colorScheme.N = defaultColors;
            }
            // A color equal to 16L takes the default. The container checks the scheme's p, while
            // the other four check v_2.g, so they always take the cached defaults.
            long container = containerColor == 16L ? defaultColors.a : containerColor;
            long scrolled = unspecified != 16L ? unspecified : defaultColors.b;
            long navigation = unspecified != 16L ? unspecified : defaultColors.c;
            long title = unspecified != 16L ? unspecified : defaultColors.d;
            long action = unspecified != 16L ? unspecified : defaultColors.e;
            E.u_2.b(null, topBarContent, null, 0.0F, null, new n1_2(container, scrolled, navigation, title, action), composer, 390);
            T.o_2 contentModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.h(d0.a_2.C(androidx.compose.foundation.layout.c_2.a,
                    d0.a_2.v(composer)), 16, 0.0F, 2), 0.0F, 6, 0.0F, 28, 5);
            r.t_2 contentPolicy = r.r_2.a(new r.h_2(10), composer, 6);
            int contentKey = composer.P_3;
            n0_2 contentLocals = composer.m();
            T.o_2 contentMaterialized = T.a_2.d(composer, contentModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(setMeasurePolicy, composer, contentPolicy);
            H.d_2.N(setLocals, composer, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), contentKey)) {
                B.m_2.l(contentKey, composer, contentKey, setCompositeKey);
            }
            H.d_2.N(setModifier, composer, contentMaterialized);
            // Four headed groups of cards follow in a fixed order. Each card's lambda receives
            // exactly the holders and callbacks listed in its constructor.
            sectionHeader("Φιλτράρισμα (VPN)", composer, 6);
            surfaceCard(P.f.b(-467720486, new app.settings.UpstreamDnsSection(onChanged, context, coroutineScope, sinkPrefs, vpnUpstream), composer), composer, 6);
            surfaceCard(P.f.b(1546176963, new SinkSettingsForm(onChanged, dotHost, dotPort, plainDns, coroutineScope, context, sinkPrefs), composer), composer, 6);
            surfaceCard(P.f.b(-57826910, new SettingsScreenContent2(onChanged, context, coroutineScope, sinkPrefs, localBlocklist, blocklistRefreshHours, blocklistAge, blockedResponse, dnsCacheSize, excludedApps, showAppPicker), composer), composer, 6);
            sectionHeader("Διακομιστής", composer, 6);
            surfaceCard(P.f.b(-1661830783, new SettingsSections(onChanged, sinkPrefs, baseUrl, token, refreshSeconds, apiTimeoutSeconds), composer), composer, 6);
            sectionHeader("Εμφάνιση", composer, 6);
            surfaceCard(P.f.b(1029132640, new SettingsSections(themeMode, onThemeChange, onChanged, sinkPrefs, compactUi, showAdvanced), composer), composer, 6);
            sectionHeader("Λειτουργία", composer, 6);
            surfaceCard(P.f.b(-574871233, new ActionButtons(onChanged, sinkPrefs, startOnBoot, checkUpdates, 1), composer), composer, 6);
            // ResetDefaultsSection gets every holder except baseUrl, token, refreshSeconds,
            // checkUpdates, showAppPicker and blocklistAge.
            surfaceCard(P.f.b(2116092190, new ResetDefaultsSection(sinkPrefs, onChanged, vpnUpstream, dotHost, dotPort, plainDns, localBlocklist, blocklistRefreshHours, dnsCacheSize, blockedResponse, excludedApps, startOnBoot, showAdvanced, compactUi, apiTimeoutSeconds), composer), composer, 6);
            composer.p(true);
            composer.p(true);
            // While the picker flag is true, appSelector is composed after the column with the
            // current excludedApps set. The dismiss action ResetFlagAction(showAppPicker, 6) is
            // created once. The confirm handler is rebuilt when onChanged's group reads 256 or
            // composer.h reports a change in context, scope or prefs.
            if ((Boolean) showAppPicker.getValue()) {
                Set excludedPackages = (Set) excludedApps.getValue();
                composer.Q(1924055529);
                Object cachedDismiss = composer.G();
                if (cachedDismiss == empty) {
                    cachedDismiss = new app.settings.ResetFlagAction(showAppPicker, 6);
                    composer.a0(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                composer.p(false);
                composer.Q(1924057129);
                boolean invalid = ((dirtyAll & 896) == 256) | composer.h(context) | composer.h(coroutineScope) | composer.h(sinkPrefs);
                Object cachedConfirm = composer.G();
                if (invalid || cachedConfirm == empty) {
                    app.settings.ExcludedAppsHandler confirm = new app.settings.ExcludedAppsHandler(excludedApps, sinkPrefs, onChanged, context, coroutineScope, showAppPicker);
                    composer.a0(confirm);
                    cachedConfirm = confirm;
                }
                Function1 onConfirm = (Function1) cachedConfirm;
                composer.p(false);
                appSelector(excludedPackages, onDismiss, onConfirm, composer, 48);
            }
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            // The restart object keeps the original changed value, not dirtyAll.
            scope.d = new app.settings.ToggleRowInvoker(sinkPrefs, onClose, onChanged, themeMode, onThemeChange, changed);
        }
    }

    public static final void switchRow(String title, String subtitle, boolean checked, Function1 onCheckedChange, H.p_2 composer, int changed) {
        composer.S(302341462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The boolean goes through composer.g, while the strings use composer.f and the
            // callback composer.h.
            dirty |= composer.g(checked) ? 256 : 128;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.h(onCheckedChange) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            // A row aligned by T.b_2.n holds a column with modifier r.N_2.a(1.0F) containing title
            // and subtitle, followed by the switch.
            T.f centerVertically = T.b_2.n;
            T.l_2 emptyModifier = T.l_2.a;
            M_2 rowPolicy = L_2.a(r.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            n0_2 rowLocals = composer.m();
            T.o_2 rowModifier = T.a_2.d(composer, emptyModifier);
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.d_2.N(setMeasurePolicy, composer, rowPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            H.d_2.N(setLocals, composer, rowLocals);
            r0.h_2 setCompositeKey = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                B.m_2.l(rowKey, composer, rowKey, setCompositeKey);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.N(setModifier, composer, rowModifier);
            T.o_2 weight = r.N_2.a(1.0F);
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, composer, 0);
            int columnKey = composer.P_3;
            n0_2 columnLocals = composer.m();
            T.o_2 columnModifier = T.a_2.d(composer, weight);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(setMeasurePolicy, composer, columnPolicy);
            H.d_2.N(setLocals, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                B.m_2.l(columnKey, composer, columnKey, setCompositeKey);
            }
            H.d_2.N(setModifier, composer, columnModifier);
            R0 typography = q1_2.a;
            h1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(typography)).j, composer, dirtyAll & 14, 0, 65534);
            composer.Q(-2027742279);
            A0.L_2 subtitleStyle = ((p1_2) composer.k(typography)).o;
            // The subtitle uses color s and typography o. (dirtyAll >> 3) & 14 moves its group
            // into the first slot.
            h1_2.b(subtitle, null, ((U_2) composer.k(E.W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (dirtyAll >> 3) & 14, 0, 65530);
            composer.p(false);
            composer.p(true);
            // (dirtyAll >> 6) & 126 moves the checked and onCheckedChange groups into the first
            // two slots of the switch call.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer, (dirtyAll >> 6) & 126, 124);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.settings.SwitchRowRecomposer(title, subtitle, checked, onCheckedChange, changed);
        }
    }

    public static final void bindContent(s.i_2 intervalContent, Object itemProvider, int index, Object key, H.p_2 composer, int changed) {
        composer.S(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(intervalContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(itemProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        // Four groups as in pinnableItem. index is checked with composer.d, and the other three
        // arguments with composer.f.
        if ((((changed & 3072) == 0 ? dirty | (composer.f(key) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            ((Q.c_2) itemProvider).a(key, P.f.b(980966366, new f1_2(index, key, intervalContent), composer), composer, 48);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new t.s_2(intervalContent, itemProvider, index, key, changed);
        }
    }

    public static final boolean regionMatches(Object[] array, int offset, int length, List list) {
        // A size mismatch fails at once. Elements are compared with Intrinsics.areEqual, which
        // counts two nulls as equal. offset + length must stay within array.
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Intrinsics.areEqual(array[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static final String collectionToString(Object[] array, int offset, int length, Collection thisCollection) {
        // Capacity assumes three characters per element plus the brackets. An element that is
        // thisCollection itself prints as (this Collection), so a self-containing collection
        // prints without recursing into its own toString; a list holding 1 and itself gives [1,
        // (this Collection)].
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            if (element == thisCollection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final ExtractedText toExtractedText(G0.z_2 value) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = value.a_3.a;
        // The whole text is reported: partialStartOffset -1 with partialEndOffset at the full
        // length marks everything as replaced.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.a_3.a.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        // Selection start and end are unpacked from the single long with A0.K_2.e and A0.K_2.d.
        extractedText.selectionStart = A0.K_2.e(selection);
        extractedText.selectionEnd = A0.K_2.d(selection);
        String text = value.a_3.a;
        Intrinsics.checkNotNullParameter(text, "<this>");
        // flags is 1 (FLAG_SINGLE_LINE) when the text has no newline and 0 otherwise, so "ab"
        // gives 1 and "a\nb" gives 0.
        extractedText.flags = !(StringsKt.indexOf(text, '\n', 0, false) >= 0) ? 1 : 0;
        return extractedText;
    }

    public static final void updateVelocityTracker(m0.c_2 tracker, l0.s_2 change) {
        boolean isDown = l0.q_2.a(change);
        m0.b_2 yTracker = tracker.b;
        m0.b_2 xTracker = tracker.a;
        // On a down change both axis trackers are emptied, their samples nulled and counts e
        // reset, and c is zeroed before any new sample is added.
        if (isDown) {
            m0.a_2[] xSamples = xTracker.d;
            ArraysKt.fill(xSamples, null, 0, xSamples.length);
            xTracker.e = 0;
            m0.a_2[] ySamples = yTracker.d;
            ArraysKt.fill(ySamples, null, 0, ySamples.length);
            yTracker.e = 0;
            tracker.c = 0L;
        }
        boolean isUp = l0.q_2.c(change);
        long uptime = change.b;
        // For any change except an up, historical points are added in list order, then the current
        // position. Each is split with Z.c_2.d and Z.c_2.e, so both axes get the same timestamps.
        if (!isUp) {
            List history = change.k;
            if (history == null) {
                history = CollectionsKt.emptyList();
            }
            int size = history.size();
            for (int i = 0; i < size; i++) {
                l0.d_2 historical = (l0.d_2) history.get(i);
                long historicalTime = historical.a;
                long historicalPosition = historical.c;
                xTracker.a(Z.c_2.d(historicalPosition), historicalTime);
                yTracker.a(Z.c_2.e(historicalPosition), historicalTime);
            }
            long position = change.l;
            xTracker.a(Z.c_2.d(position), uptime);
            yTracker.a(Z.c_2.e(position), uptime);
        }
        // An up change that arrives more than 40 after the previous call's time empties both
        // trackers. With the last time at 100, an up at 150 (gap 50) clears them and an up at 130
        // keeps them.
        if (l0.q_2.c(change) && uptime - tracker.c > 40L) {
            m0.a_2[] xSamples = xTracker.d;
            ArraysKt.fill(xSamples, null, 0, xSamples.length);
            xTracker.e = 0;
            m0.a_2[] ySamples = yTracker.d;
            ArraysKt.fill(ySamples, null, 0, ySamples.length);
            yTracker.e = 0;
            tracker.c = 0L;
        }
        // c always ends as this change's uptime, including right after the reset above.
        tracker.c = uptime;
    }

    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Self-suppression is skipped, because Throwable.addSuppressed rejects it with
            // IllegalArgumentException.
            if (throwable != exception) {
                Integer sdkVersion = A1.a_2.a;
                // When A1.a_2.a is null or at least KITKAT, addSuppressed is called directly.
                // Otherwise the Method in z1.a_2.a is invoked if present, and nothing happens if
                // it is absent.
                if (sdkVersion == null || sdkVersion.intValue() >= Build.VERSION_CODES.KITKAT) {
                    throwable.addSuppressed(exception);
                } else {
                    Method addSuppressedMethod = z1.a_2.a;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(throwable, exception);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown, whether from the parameter checks, addSuppressed or the reflective
            // call, is rethrown as caught through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final int computeScrollDelta(int offset, int start, int end, boolean reversed) {
        // For start < end without reversal, the result is offset - start when start <= offset and
        // offset otherwise; with start 10 and end 30, offset 15 gives 5 and offset 5 gives 5. With
        // reversal, offset is returned while end - start > offset, then offset - start when start
        // <= offset, else end - start. When start >= end, reversed gives 0 and otherwise end -
        // start.
        if (start < end) {
            if (!reversed ? start <= offset : end - start > offset) {
                return reversed ? offset : offset - start;
            }
            if (reversed ? start <= offset : end - start > offset) {
                return !reversed ? offset : offset - start;
            }
            if (!reversed) {
                return 0;
            }
        } else if (reversed) {
            return 0;
        }
        return end - start;
    }

    public static final String blocklistAgeText(Context context) {
        // The age comes from the modification time of blocklist.txt in the app's files directory.
        // A missing file returns a fixed label.
        File file = new File(context.getFilesDir(), "blocklist.txt");
        if (!file.exists()) {
            return "ποτέ";
        }
        long minutes = (System.currentTimeMillis() - file.lastModified()) / 60000;
        // Minutes are bucketed: under 1 gives a fixed label, under 60 the minute count, under 1440
        // whole hours, and otherwise whole days, each with a Greek suffix. 135 minutes gives 2
        // hours and 3000 gives 2 days. A modification time in the future makes minutes negative
        // and falls into the first bucket.
        return minutes < 1 ? "μόλις τώρα" : minutes < 60 ? minutes + "′ πριν" : minutes < 1440 ? (minutes / 60) + "ω πριν" : (minutes / 1440) + "ημ πριν";
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so (-1, -2, 5) reports an index problem. fromIndex ==
        // toIndex is accepted as an empty range.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(B.m_2.f("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static final float dotProduct(float[] a, float[] b) {
        // The length comes from a alone, so b must be at least as long, or indexing throws
        // ArrayIndexOutOfBoundsException. The sum is accumulated in float.
        int length = a.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    public static final boolean isEqual(int a, int b) {
        return a == b;
    }

    // Extracts the server_name (SNI) host from a TLS ClientHello record.
    public static String parseSniHostname(byte[] bytes, int length) {
        // At least the 5-byte record header plus one byte is required, and byte 0 must be the
        // handshake content type 22.
        if (length < 6 || (bytes[0] & 255) != 22) {
            return null;
        }
        // end is the record's declared length from bytes 3-4 plus the 5-byte header, clipped to
        // length. Every later read is checked against end or a bound below it.
        int end = Math.min(length, ((bytes[3] & 255) << 8 | bytes[4] & 255) + 5);
        // Byte 5 must be handshake type 1, ClientHello.
        if (9 > end || (bytes[5] & 255) != 1) {
            return null;
        }
        // Byte 43 is the session ID length. Before it come 5 header bytes, 4 handshake header
        // bytes, 2 version bytes and 32 random bytes: 5 + 4 + 2 + 32 = 43.
        if (43 > end || 43 >= end) {
            return null;
        }
        int sessionIdLength = bytes[43] & 255;
        // Next come a 2-byte cipher suites length and the suites, then a 1-byte compression length
        // and its methods, then the 2-byte extensions length. With an empty session ID the cipher
        // suites length sits at bytes 44-45.
        int cipherSuitesOffset = sessionIdLength + 44;
        if (46 + sessionIdLength > end) {
            return null;
        }
        int cipherSuitesLength = (bytes[cipherSuitesOffset] & 255) << 8 | bytes[sessionIdLength + 45] & 255;
        int compressionOffset = cipherSuitesOffset + 2 + cipherSuitesLength;
        if (compressionOffset + 1 > end) {
            return null;
        }
        int extensionsLengthOffset = compressionOffset + 1 + (bytes[compressionOffset] & 255);
        int offset = extensionsLengthOffset + 2;
        if (offset > end) {
            return null;
        }
        int extensionsLength = (bytes[extensionsLengthOffset] & 255) << 8 | bytes[extensionsLengthOffset + 1] & 255;
        // extensionsEnd is clipped to end, so a declared extensions length larger than the data
        // cannot carry the walk past the record.
        int extensionsEnd = Math.min(end, extensionsLength + offset);
        while (true) {
            // Each extension is a 2-byte type, a 2-byte length and its data. A header or body
            // crossing extensionsEnd ends the search with null, and types other than 0 are stepped
            // over.
            int dataOffset = offset + 4;
            if (dataOffset > extensionsEnd) {
                return null;
            }
            int extensionType = (bytes[offset] & 255) << 8 | bytes[offset + 1] & 255;
            int extensionLength = (bytes[offset + 2] & 255) << 8 | bytes[offset + 3] & 255;
            int extensionEnd = dataOffset + extensionLength;
            if (extensionEnd > extensionsEnd) {
                return null;
            }
            // Type 0 is server_name. Its 2-byte list length at offset + 4 is skipped, and entries
            // start at offset + 6, each with a 1-byte name type, a 2-byte length and the name.
            // Entries are walked until one has type 0, the host name.
            if (extensionType == 0) {
                if (extensionLength < 5) {
                    return null;
                }
                int entry = offset + 6;
                int nameOffset;
                int nameType;
                int nameLength;
                do {
                    nameOffset = entry + 3;
                    if (nameOffset > extensionEnd) {
                        return null;
                    }
                    nameType = bytes[entry] & 255;
                    nameLength = (bytes[entry + 1] & 255) << 8 | bytes[entry + 2] & 255;
                    entry = nameOffset + nameLength;
                    if (entry > extensionEnd) {
                        return null;
                    }
                } while (nameType != 0);
                // The name is decoded as US-ASCII, stripped of trailing dots and lower-cased in
                // Locale.ROOT, so "Example.COM." becomes "example.com". A name that is empty after
                // trimming returns null.
                String hostname = StringsKt.trimEnd(new String(bytes, nameOffset, nameLength, StandardCharsets.US_ASCII), '.').toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(hostname, "toLowerCase(...)");
                if (hostname.length() == 0) {
                    return null;
                }
                return hostname;
            }
            offset = extensionEnd;
        }
    }

    public static Set loadEmojiConsistencySet() {
        try {
            // The method is looked up by reflection. A missing class or method, an invocation
            // error or a failed cast lands in the catch and yields an empty set.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            // A set containing anything other than int[] is replaced as a whole by an empty set,
            // not filtered.
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    set = Collections.emptySet();
                    return set;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    public static final r0.m0_2 findMergingSemanticsNode(D_2 layoutNode) {
        T.n_2 node = layoutNode.y.f_2;
        int aggregate = node.g & 8;
        T.n_2 found = null;
        if (aggregate != 0) {
            outer:
            for (; node != null; node = node.i) {
                if ((node.f_2 & 8) != 0) {
                    T.n_2 current = node;
                    J.d_2 stack = null;
                    while (current != null) {
                        if (current instanceof r0.m0_2) {
                            // Same walk as getSemanticsNode, but an r0.m0_2 counts only when V()
                            // returns true. A node that answers false is passed over without being
                            // expanded. When no node qualifies, the method returns null instead of
                            // failing.
                            if (((r0.m0_2) current).V()) {
                                found = current;
                                break outer;
                            }
                        } else if ((current.f_2 & 8) != 0 && current instanceof r0.m_2) {
                            T.n_2 child = ((r0.m_2) current).r;
                            int count = 0;
                            for (; child != null; child = child.i) {
                                if ((child.f_2 & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new J.d_2(new T.n_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = r0.f.f(stack);
                    }
                }
                if ((node.g & 8) == 0) {
                    break;
                }
            }
        }
        return (r0.m0_2) found;
    }

    public static int growCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            // Sizes 0 to 2 get one extra slot. Larger sizes are divided by 0.75, plus 1, then
            // truncated, so 3 gives 5 and 12 gives 17. From 2^30 up the result is
            // Integer.MAX_VALUE, and negative sizes are returned unchanged.
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    // Rethrows a checked exception without declaring it.
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The cast to X is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (X) thrown;
    }
}
