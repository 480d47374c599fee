package app.applist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app picker's list, one class for its pieces, picked by kind: 2 is the list content (one
 * AppListRow per app in items), 3 the rows' content type, and 0 a row's switch, which adds its
 * package to the selection or takes it out. items holds (packageName, label) pairs.
 */
public final class AppListContent implements Function1 {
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

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // A new set each time, so the holder sees a changed value.
                LinkedHashSet next = new LinkedHashSet((Set) this.selection.getValue());
                if (((Boolean) arg).booleanValue()) {
                    next.add(this.packageName);
                } else {
                    next.remove(this.packageName);
                }
                this.selection.setValue(next);
                return Unit.INSTANCE;
            case 3:
                return null;
            default:
                LazyListScope scope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                scope.items(this.items.size(), null, new AppListContent(this.items, this.selection, 3),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1040611254, true, new AppListRow(this.items, this.selection)));
                return Unit.INSTANCE;
        }
    }
}
