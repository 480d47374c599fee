package app.applist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import drarivo.ui.SinkUiKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function4;

/**
 * The app picker's list, one class for its pieces, picked by kind: 2 is the list content (one row
 * per app in items), 1 a row, 3 the rows' content type, and 0 a row's switch, which adds its
 * package to the selection or takes it out. items holds (packageName, label) pairs.
 */
public final class AppListContent implements E1.c_2, Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final ArrayList items;
    public final H.c0_2 selection;
    public final String packageName;

    public AppListContent(ArrayList items, H.c0_2 selection, int kind) {
        this.kind = kind;
        this.items = items;
        this.selection = selection;
        this.packageName = null;
    }

    public AppListContent(String packageName, H.c0_2 selection) {
        this.kind = 0;
        this.items = null;
        this.selection = selection;
        this.packageName = packageName;
    }

    @Override // E1.c_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                // A new set each time, so the holder sees a changed value.
                LinkedHashSet next = new LinkedHashSet((Set) this.selection.getValue());
                if (((Boolean) obj).booleanValue()) {
                    next.add(this.packageName);
                } else {
                    next.remove(this.packageName);
                }
                this.selection.setValue(next);
                return s1.l_2.a;
            case 3:
                return null;
            default:
                LazyListScope scope = (LazyListScope) obj;
                F1.k_2.e(scope, "$this$LazyColumn");
                scope.items(this.items.size(), null, new AppListContent(this.items, this.selection, 3),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1040611254, true, new AppListContent(this.items, this.selection, 1)));
                return s1.l_2.a;
        }
    }

    @Override // Function4: (LazyItemScope, index, Composer, changed) for kind 1
    public final Object invoke(Object scope, Object index, Object realComposer, Object changed) {
        H.p_2 composer = new H.p_2((Composer) realComposer);
        s1.f app = (s1.f) this.items.get(((Number) index).intValue());
        String pkg = (String) app.d;
        boolean checked = ((Set) this.selection.getValue()).contains(pkg);
        composer.Q(-1040598003);
        boolean changedPkg = composer.f(pkg);
        Object remembered = composer.G();
        if (changedPkg || remembered == H.l_2.a) {
            remembered = new AppListContent(pkg, this.selection);
            composer.a0(remembered);
        }
        composer.p(false);
        SinkUiKt.switchRow((String) app.e, pkg, checked, (E1.c_2) remembered, composer, 0);
        return s1.l_2.a;
    }
}
