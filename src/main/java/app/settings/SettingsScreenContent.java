/*
 * Both callbacks it passes on are cached in composer. The StateUpdater on query with id 0 is
 * created only when nothing is stored yet. The AppListContent with id 2 over items and selection
 * is recreated whenever composer.h reports items as changed. When changed & 3 is 2 and
 * composer.x() returns true, the whole body is skipped and only composer.L() runs.
 */
package app.settings;

import app.applist.AppListContent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lays out a query text field and then a list built from items. The query value is read from
 * query on every run.
 */
public final class SettingsScreenContent implements Function2 {
    public final ArrayList items;
    public final H.c0_2 query;
    public final H.c0_2 selection;

    public SettingsScreenContent(ArrayList items, H.c0_2 query, H.c0_2 selection) {
        this.items = items;
        this.query = query;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Both conditions must hold to skip. For example, changed 2 with x() true goes to L(),
        // while changed 0 or 1 always runs the body.
        if ((changed & 3) != 2 || !composer.x()) {
            T.l_2 modifier = T.l_2.a;
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, composer, 0);
            int compositeKeyHash = composer.P_3;
            H.n0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, modifier);
            r0.j_2.c.getClass();
            r0.n_2 factory = r0.i_2.b;
            composer.U();
            // composer.O chooses between composer.l(factory) and composer.d0(). The N calls that
            // follow run in both cases.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            H.d_2.N(r0.i_2.e, composer, measurePolicy);
            H.d_2.N(r0.i_2.d, composer, localMap);
            r0.h_2 setKeyHash = r0.i_2.f;
            // The key hash step runs when composer.O is true or the stored value differs from
            // compositeKeyHash; otherwise it is skipped.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                B.m_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            H.d_2.N(r0.i_2.c, composer, materialized);
            H.c0_2 queryState = this.query;
            // Read inside the body, so each run passes the field the current query value.
            String queryText = (String) queryState.getValue();
            T.o_2 fillElement = androidx.compose.foundation.layout.c_2.a;
            w.d_2 shape = w.e_2.a(12);
            composer.Q(-383708003);
            Object remembered = composer.G();
            H.W_2 empty = H.l_2.a;
            // Only the empty marker triggers creation, with no key. The stored StateUpdater keeps
            // the query object captured on that first run, so a different query passed later is
            // not picked up by it.
            if (remembered == empty) {
                remembered = new StateUpdater(queryState, 0);
                composer.a0(remembered);
            }
            Function1 onQueryChange = (Function1) remembered;
            composer.p(false);
            E.B0_2.a(queryText, onQueryChange, fillElement, false, false, null, SinkDetailComposables.searchLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer, 1573296, 12582912, 0);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
            T.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(modifier, 360);
            composer.Q(-383696519);
            ArrayList itemList = this.items;
            boolean itemsChanged = composer.h(itemList);
            Object content = composer.G();
            // Unlike the callback above, this one is keyed on items, so a different list rebuilds
            // AppListContent. selection is not a key, so a new selection object alone reuses the
            // old content.
            if (itemsChanged || content == empty) {
                content = new AppListContent(itemList, this.selection, 2);
                composer.a0(content);
            }
            Function1 listContent = (Function1) content;
            composer.p(false);
            c1.a_2.d(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
