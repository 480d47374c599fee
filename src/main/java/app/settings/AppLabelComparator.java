/*
 * Supplies one Comparator class whose behaviour is fixed by kind at construction. Kind 0 compares
 * two ApplicationInfo labels, and the other kinds first ask the comparator held in target and look
 * at fields of the elements only when it returns 0. Instances can therefore be nested to build an
 * ordering with several keys.
 */
package app.settings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 orders ApplicationInfo by label, using target as the PackageManager. 1 wraps a
 * Comparator and breaks ties on field c. Any other id wraps another AppLabelComparator and breaks
 * ties on field g.
 */
public final class AppLabelComparator implements Comparator {
    public final int kind;
    public final Object target;

    public AppLabelComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shorthand for kind 1. In that case compare casts the given comparator back out of target.
     */
    public AppLabelComparator(Comparator comparator) {
        this.kind = 1;
        this.target = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Case-insensitive comparison of the application labels
                String label = ((ApplicationInfo) first).loadLabel((PackageManager) this.target).toString();
                // Locale.ROOT makes the lowering the same whatever the device language is.
                // compareValues then orders the lowered strings as Strings, so "alpha" sorts
                // before "Beta" because the latter becomes "beta".
                Locale locale = Locale.ROOT;
                String lowerLabel = label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
                String otherLowerLabel = ((ApplicationInfo) second).loadLabel((PackageManager) this.target).toString().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(otherLowerLabel, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerLabel, otherLowerLabel);
            case 1:
                int result = ((Comparator) this.target).compare(first, second);
                if (result == 0) {
                    result = r0.D_2.L.compare(((y0.m_2) first).c, ((y0.m_2) second).c);
                }
                return result;
            default:
                // This case casts target to AppLabelComparator, so target must be one. g is
                // compared as boxed Integers: for example, 3 against 7 gives a negative result and
                // 7 against 7 gives 0.
                int primary = ((AppLabelComparator) this.target).compare(first, second);
                return primary == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((y0.m_2) first).g), Integer.valueOf(((y0.m_2) second).g)) : primary;
        }
    }
}
