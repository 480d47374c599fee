/*
 * Draws one row of the app picker for the index the lazy list hands in. It looks up that app's
 * pair in items and tests whether its package name is in the selection set. It then passes the
 * label, package, checked state and a toggle callback to SinkUiKt.switchRow. The toggle is an
 * AppListContent of kind 0 built for this row's package, which writes a new set back into
 * selection.
 */
package app.applist;

import androidx.compose.runtime.Composer;

import drarivo.ui.SinkUiKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** One row of the app picker: the app's label and package with a switch for the selection. */
public final class AppListRow implements Function4<Object, Object, Object, Object, Object> {
    public final ArrayList items;
    public final H.c0_2 selection;

    public AppListRow(ArrayList items, H.c0_2 selection) {
        this.items = items;
        this.selection = selection;
    }

    @Override // Function4: (LazyItemScope, index, Composer, changed)
    public final Object invoke(Object scope, Object index, Object realComposer, Object changed) {
        H.p_2 composer = H.p_2.of((Composer) realComposer);
        // index comes from LazyListScope.items, whose count is items.size(), so it stays inside
        // the list.
        Pair app = (Pair) this.items.get(((Number) index).intValue());
        String pkg = (String) app.getFirst();
        boolean checked = ((Set) this.selection.getValue()).contains(pkg);
        composer.Q(-1040598003);
        boolean changedPkg = composer.f(pkg);
        Object remembered = composer.G();
        // A new toggle is built only when composer.f(pkg) reports true or composer.G() yields the
        // H.l_2.a marker; otherwise the earlier instance is passed on.
        if (changedPkg || remembered == H.l_2.a) {
            remembered = new AppListContent(pkg, this.selection);
            composer.a0(remembered);
        }
        composer.p(false);
        SinkUiKt.switchRow((String) app.getSecond(), pkg, checked, (Function1) remembered, composer, 0);
        return Unit.INSTANCE;
    }
}
