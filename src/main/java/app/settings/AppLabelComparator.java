package app.settings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * classId 0 orders ApplicationInfo by label, using $cmp as the PackageManager. 1 wraps a
 * Comparator and breaks ties on field c. Any other id wraps another AppLabelComparator and breaks
 * ties on field g.
 */
public final class AppLabelComparator implements Comparator {
    public final int classId;
    public final Object $cmp;

    public AppLabelComparator(int classId, Object obj) {
        this.classId = classId;
        this.$cmp = obj;
    }

    public AppLabelComparator(Comparator comparator) {
        this.classId = 1;
        this.$cmp = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Case-insensitive comparison of the application labels
                String label = ((ApplicationInfo) obj).loadLabel((PackageManager) this.$cmp).toString();
                // Locale.ROOT keeps lowercasing independent of the device locale, so "Zoo" and
                // "zoo" give the same key on every device.
                Locale locale = Locale.ROOT;
                String lowerLabel = label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
                String otherLowerLabel = ((ApplicationInfo) obj2).loadLabel((PackageManager) this.$cmp).toString().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(otherLowerLabel, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerLabel, otherLowerLabel);
            case 1:
                int compare = ((Comparator) this.$cmp).compare(obj, obj2);
                if (compare == 0) {
                    compare = r0.D_2.L.compare(((y0.m_2) obj).c, ((y0.m_2) obj2).c);
                }
                return compare;
            default:
                int compare2 = ((AppLabelComparator) this.$cmp).compare(obj, obj2);
                return compare2 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((y0.m_2) obj).g), Integer.valueOf(((y0.m_2) obj2).g)) : compare2;
        }
    }
}
