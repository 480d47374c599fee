/*
 * Draws the dashboard card bodies for a sink service's state, as one Function3 whose invoke
 * switches on id and casts the three arguments to the types that branch expects. Ids 0, 5 and 6
 * read a captured SinkState and lay out the hits summary, the service list and the zone and DNS
 * figures. Ids 1 to 4 pass that state on to a MainScreenKt card, and the default branch places a
 * captured P.a_2 inside a spaced column. Every branch that reads SinkState treats a null state, or
 * a null part of it, as zero or as an empty list, and every branch returns Unit.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import H.R0;

import gr.peldero.drarivo.core.GreekAgo;
import gr.peldero.drarivo.core.HitKind;
import gr.peldero.drarivo.core.Hits;
import gr.peldero.drarivo.core.HostHit;
import gr.peldero.drarivo.core.ServiceStatus;
import gr.peldero.drarivo.core.SinkParser;
import gr.peldero.drarivo.core.SinkState;
import gr.peldero.drarivo.core.ZoneGroups;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas of the dashboard; {@link #id} selects which one runs.
 */
public final class DashboardContent implements Function3 {
    /**
     * Selects which content block invoke runs: 0 and 5 to 6 build card bodies, 1 to 4 hand off to
     * MainScreenKt cards, and every other value falls to the default branch.
     */
    public final int id;
    /**
     * Typed by id: cast to SinkState for ids 0 to 6 and to P.a_2 in the default branch. Ids 0, 5
     * and 6 accept null here; ids 1 to 4 pass it on unchecked.
     */
    public final Object captured;

    /**
     * Stores both values without checks, so a captured object of the wrong type for this id fails
     * only later, with a ClassCastException when invoke reaches its branch.
     */
    public DashboardContent(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Local empty list that stands in for any null list from the state. Case 5 reassigns it to
        // the service list, which is safe because it is created anew on every call.
        List fallbackList = CollectionsKt.emptyList();
        // Base modifier for the spacers in case 6 and for the column in the default branch.
        T.l_2 modifierCompanion = T.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.id) {
            case 0:
                {
                    r.u_2 scope = (r.u_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                    // Same bit test in every branch. With changed 16, changed & 0x11 gives 16, so
                    // the body is left out when composer.x() also returns true. With changed 17
                    // the result is 17, and the body always runs.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The last argument, 390, is the changed mask handed to sectionHeader. The
                        // header text is a fixed literal.
                        SinkTheme.sectionHeader("\u03a7\u03c4\u03c5\u03c0\u03ae\u03bc\u03b1\u03c4\u03b1 sinkhole", ThemeColors.primary,
                                SinkSettingsComposables.hitsHeaderIcon, composer, 390);
                        T.f bottomAlignment = T.b_2.o;
                        T.l_2 modifier = T.l_2.a;
                        // Opens the outer row with bottom alignment. The steps from here to the
                        // modifier write follow one fixed order: read the key and local map,
                        // materialize the modifier, call U, create or reuse the node, then set the
                        // policy, local map, key and modifier. Each row and column below repeats
                        // that order.
                        r.M_2 rowPolicy = r.L_2.a(r.k_2.a, bottomAlignment, composer, 48);
                        int compositeKey = composer.P_3;
                        H.n0_2 localMap = composer.m();
                        T.o_2 materialized = T.a_2.d(composer, modifier);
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
                        r0.h_2 setLocalMap = r0.i_2.d;
                        H.d_2.N(setLocalMap, composer, localMap);
                        r0.h_2 setCompositeKey = r0.i_2.f;
                        // The composite key is written only when composer.O is set or the stored
                        // value differs from the current key. Otherwise the stored key is kept.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                            B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        r0.h_2 setModifier = r0.i_2.c;
                        H.d_2.N(setModifier, composer, materialized);
                        // Can be null. Every read below checks state and getHits() before use.
                        SinkState state = (SinkState) captured;
                        Hits hits;
                        int total;
                        // Both a null state and null hits show a total of 0 rather than failing.
                        if (state != null && (hits = state.getHits()) != null) {
                            total = hits.getTotal();
                        } else {
                            total = 0;
                        }
                        String totalText = String.valueOf(total);
                        R0 typographyLocal = q1_2.a;
                        A0.L_2 baseStyle = ((p1_2) composer.k(typographyLocal)).c;
                        F0.n_2 fontFamily = F0.r_2.c;
                        // Copy of the typography's c style with the F0.l_2.g weight and fontFamily
                        // applied. The remaining fields come from the mask argument.
                        A0.L_2 totalStyle = A0.L_2.a(baseStyle, 0L, 0L, F0.l_2.g, fontFamily, 0L, 0L, null, null, 16777179);
                        R0 colorsLocal = E.W_2.a;
                        h1_2.b(totalText, null, ((E.U_2) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, totalStyle, composer, 0, 0, 65530);
                        // Width spacer after the total, and height spacer before the host list and
                        // before the uptime line.
                        float spacing = 8;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(spacing));
                        A0.L_2 captionStyle = ((p1_2) composer.k(typographyLocal)).l;
                        long captionColor = ((E.U_2) composer.k(colorsLocal)).s;
                        // Fixed caption beside the total, given bottom padding of 4 through the
                        // b_2.i modifier.
                        h1_2.b("\u03b1\u03c0\u03cc \u03c4\u03b7\u03bd \u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03c5\u03c0\u03b7\u03c1\u03b5\u03c3\u03af\u03b1\u03c2",
                                androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 4, 7), captionColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 54, 0, 65528);
                        // Placed after the row's children. This is the matching close for the row
                        // opened by U above.
                        composer.p(true);
                        Hits kindHits;
                        List byKind;
                        // A null state, null hits or null byKind all reach the shared empty list,
                        // so isEmpty below never sees null.
                        if (state != null && (kindHits = state.getHits()) != null) {
                            byKind = kindHits.getByKind();
                        } else {
                            byKind = null;
                        }
                        if (byKind == null) {
                            byKind = fallbackList;
                        }
                        // The Q group wraps the optional chip block. composer.p(false) at the end
                        // runs on both paths, so the group is closed whether or not chips are
                        // drawn.
                        composer.Q(517451872);
                        boolean empty = byKind.isEmpty();
                        T.f topAlignment = T.b_2.m;
                        // Chips appear only when at least one kind exists, after a 10 height
                        // spacer.
                        if (!empty) {
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                            // Chip row with 6 spacing and top alignment, set up with the same node
                            // sequence as the outer row.
                            r.M_2 chipRowPolicy = r.L_2.a(new r.h_2(6), topAlignment, composer, 6);
                            int chipRowKey = composer.P_3;
                            H.n0_2 chipRowLocalMap = composer.m();
                            T.o_2 chipRowModifier = T.a_2.d(composer, modifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            H.d_2.N(setMeasurePolicy, composer, chipRowPolicy);
                            H.d_2.N(setLocalMap, composer, chipRowLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), chipRowKey)) {
                                B.m_2.l(chipRowKey, composer, chipRowKey, setCompositeKey);
                            }
                            H.d_2.N(setModifier, composer, chipRowModifier);
                            composer.Q(-969289922);
                            // take caps the chips at 4: with 6 kinds only the first 4 show, and
                            // with 2 both show. Each caption is kindLabel(kind) + " " + count, so
                            // a count of 12 gives "<label> 12".
                            for (HitKind kind : (List<HitKind>) CollectionsKt.take(byKind, 4)) {
                                SinkTheme.caption(SinkParser.INSTANCE.kindLabel(kind.getKind()) + " " + kind.getCount(),
                                        ThemeColors.primary, false, composer, 0);
                            }
                            // The first call closes the inner Q(-969289922) group. The second
                            // closes the chip row.
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        Hits hostHits;
                        List<HostHit> topHosts;
                        if (state != null && (hostHits = state.getHits()) != null) {
                            topHosts = hostHits.getTopHosts();
                        } else {
                            topHosts = null;
                        }
                        // Null top hosts fall back to the shared empty list before being passed
                        // on, so take never receives null from here.
                        List shownHosts = CollectionsKt.take(topHosts == null ? fallbackList : topHosts, 3);
                        // The group key 517465414 brackets the optional host section. It is closed
                        // by composer.p(false) after the if, on both paths.
                        composer.Q(517465414);
                        // Shows up to 3 hosts. A 12 spacer comes first, then a line drawn by
                        // K0_2.c with colour B_3 at alpha 0.5, then an 8 spacer.
                        if (!shownHosts.isEmpty()) {
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                            K0_2.c(null, 0.0F, a0.v_2.b(0.5F, ((E.U_2) composer.k(E.W_2.a)).B_3), composer, 0);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                            // Each host gets its own padded row, opened with the same node
                            // sequence and closed by composer.p(true) at the end of the loop body.
                            for (HostHit hit : (List<HostHit>) shownHosts) {
                                T.o_2 hostRowModifier = androidx.compose.foundation.layout.b_2.h(
                                        androidx.compose.foundation.layout.c_2.a, 0.0F, 3, 1);
                                r.M_2 hostRowPolicy = r.L_2.a(r.k_2.a, topAlignment, composer, 0);
                                int hostRowKey = composer.P_3;
                                H.n0_2 hostRowLocalMap = composer.m();
                                T.o_2 hostRowMaterialized = T.a_2.d(composer, hostRowModifier);
                                r0.j_2.c.getClass();
                                r0.n_2 hostNodeFactory = r0.i_2.b;
                                composer.U();
                                if (composer.O) {
                                    composer.l(hostNodeFactory);
                                } else {
                                    composer.d0();
                                }
                                H.d_2.N(r0.i_2.e, composer, hostRowPolicy);
                                H.d_2.N(r0.i_2.d, composer, hostRowLocalMap);
                                r0.h_2 setHostRowKey = r0.i_2.f;
                                if (composer.O || !Intrinsics.areEqual(composer.G(), hostRowKey)) {
                                    B.m_2.l(hostRowKey, composer, hostRowKey, setHostRowKey);
                                }
                                H.d_2.N(r0.i_2.c, composer, hostRowMaterialized);
                                // The host name takes the weighted slot from r.N_2.a(1.0F). Its
                                // count comes after it in the primary colour.
                                String host = hit.getHost();
                                R0 hostTypographyLocal = q1_2.a;
                                // Host and count both copy the typography's l style with
                                // fontFamily only, through mask 16777183.
                                A0.L_2 hostStyle = A0.L_2.a(((p1_2) composer.k(hostTypographyLocal)).l, 0L, 0L, null,
                                        fontFamily, 0L, 0L, null, null, 16777183);
                                long hostColor = ((E.U_2) composer.k(E.W_2.a)).q;
                                h1_2.b(host, r.N_2.a(1.0F), hostColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                                        0, null, hostStyle, composer, 0, 3120, 55288);
                                // Hit count for this host, shown as a plain decimal.
                                String countText = String.valueOf(hit.getHits());
                                A0.L_2 countStyle = A0.L_2.a(((p1_2) composer.k(hostTypographyLocal)).l, 0L, 0L, null,
                                        fontFamily, 0L, 0L, null, null, 16777183);
                                h1_2.b(countText, null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                        0, 0, null, countStyle, composer, 0, 0, 65530);
                                composer.p(true);
                            }
                        }
                        // Closes the Q(517465414) group, whether or not the host section ran.
                        composer.p(false);
                        Hits uptimeHits;
                        long uptimeSeconds;
                        if (state != null && (uptimeHits = state.getHits()) != null) {
                            uptimeSeconds = uptimeHits.getUptimeSeconds();
                        } else {
                            uptimeSeconds = 0L;
                        }
                        // Zero and negative uptime both leave out the line. A null state or null
                        // hits gives 0, so nothing is drawn.
                        if (uptimeSeconds > 0L) {
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                            GreekAgo ago = GreekAgo.INSTANCE;
                            // Cannot fail: uptimeSeconds is positive only when both state and hits
                            // were non-null. The text is built from a second call to
                            // getUptimeSeconds, not from the local value.
                            Intrinsics.checkNotNull(state);
                            String uptimeText = "\u0395\u03bd\u03b5\u03c1\u03b3\u03ae \u03b5\u03b4\u03ce \u03ba\u03b1\u03b9 "
                                    + ago.duration(state.getHits().getUptimeSeconds());
                            A0.L_2 uptimeStyle = ((p1_2) composer.k(q1_2.a)).o;
                            h1_2.b(uptimeText, null, ((E.U_2) composer.k(E.W_2.a)).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, uptimeStyle, composer, 0, 0, 65530);
                        }
                    }
                    // Every path of this branch ends here with Unit, including the one that leaves
                    // out the body.
                    return unit;
                }
            case 1:
                {
                    s.c_2 itemScope = (s.c_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Passes the captured state unchecked, with SinkState.$stable as the
                        // changed value. Cases 2 to 4 follow the same pattern with other cards.
                        MainScreenKt.StatusCard((SinkState) captured, composer, SinkState.$stable);
                    }
                    return unit;
                }
            case 2:
                {
                    s.c_2 itemScope = (s.c_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Same pattern as case 1, handing the state to ServicesCard.
                        MainScreenKt.ServicesCard((SinkState) captured, composer, SinkState.$stable);
                    }
                    return unit;
                }
            case 3:
                {
                    s.c_2 itemScope = (s.c_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Same pattern, handing the state to ZonesCard.
                        MainScreenKt.ZonesCard((SinkState) captured, composer, SinkState.$stable);
                    }
                    return unit;
                }
            case 4:
                {
                    s.c_2 itemScope = (s.c_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Same pattern, handing the state to HitsCard.
                        MainScreenKt.HitsCard((SinkState) captured, composer, SinkState.$stable);
                    }
                    return unit;
                }
            case 5:
                {
                    r.u_2 scope = (r.u_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // May be null. A null state leads to the warning header and the empty
                        // message below.
                        SinkState state = (SinkState) captured;
                        // The header uses ThemeColors.success only when state is non-null and all
                        // services are healthy. A null state counts as not healthy.
                        SinkTheme.sectionHeader("\u03a5\u03c0\u03b7\u03c1\u03b5\u03c3\u03af\u03b5\u03c2",
                                state != null && state.getAllServicesHealthy() ? ThemeColors.success : ThemeColors.warning,
                                SinkSettingsComposables.servicesHeaderIcon, composer, 390);
                        List<ServiceStatus> services;
                        if (state != null) {
                            services = state.getServices();
                        } else {
                            services = null;
                        }
                        // A non-null service list replaces the fallback even when it is empty. An
                        // empty list and a null list both show the message.
                        if (services != null) {
                            fallbackList = services;
                        }
                        // Group key 1942599214 around the optional empty message. It is closed by
                        // p(false) on both paths.
                        composer.Q(1942599214);
                        // When this message shows, the loop below runs zero times, so the card
                        // holds only the header and the message.
                        if (fallbackList.isEmpty()) {
                            A0.L_2 emptyStyle = ((p1_2) composer.k(q1_2.a)).l;
                            h1_2.b("\u0394\u03b5\u03bd \u03ae\u03c1\u03b8\u03b1\u03bd \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03c5\u03c0\u03b7\u03c1\u03b5\u03c3\u03b9\u03ce\u03bd.",
                                    null, ((E.U_2) composer.k(E.W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, emptyStyle, composer, 6, 0, 65530);
                        }
                        composer.p(false);
                        // One center-aligned row per service, in list order, with padding from
                        // b_2.h and closed by composer.p(true).
                        for (ServiceStatus status : (List<ServiceStatus>) fallbackList) {
                            T.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                                    0.0F, 5, 1);
                            T.f centerAlignment = T.b_2.n;
                            r.M_2 rowPolicy = r.L_2.a(r.k_2.a, centerAlignment, composer, 48);
                            int compositeKey = composer.P_3;
                            H.n0_2 localMap = composer.m();
                            T.o_2 materialized = T.a_2.d(composer, rowModifier);
                            r0.j_2.c.getClass();
                            r0.n_2 nodeFactory = r0.i_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            H.d_2.N(r0.i_2.e, composer, rowPolicy);
                            H.d_2.N(r0.i_2.d, composer, localMap);
                            r0.h_2 setCompositeKey = r0.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                                B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            H.d_2.N(r0.i_2.c, composer, materialized);
                            // The active flag picks the same colour for the marker and the state
                            // label: ThemeColors.success when active, ThemeColors.danger otherwise. Keep
                            // the two in step.
                            SinkTheme.divider(status.getActive() ? ThemeColors.success : ThemeColors.danger, 8, composer, 48);
                            // Width spacer of 10 between the coloured marker and the name.
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(10));
                            String name = status.getName();
                            R0 typographyLocal = q1_2.a;
                            // The name takes the weighted slot and the k typography style. The
                            // state label follows in the o style.
                            A0.L_2 nameStyle = ((p1_2) composer.k(typographyLocal)).k;
                            long nameColor = ((E.U_2) composer.k(E.W_2.a)).q;
                            h1_2.b(name, r.N_2.a(1.0F), nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, nameStyle, composer, 0, 0, 65528);
                            // The label comes from SinkParser.serviceLabel applied to the raw
                            // state, while the colour follows getActive. The two are computed
                            // separately.
                            String stateLabel = SinkParser.INSTANCE.serviceLabel(status.getState());
                            A0.L_2 stateStyle = ((p1_2) composer.k(typographyLocal)).o;
                            h1_2.b(stateLabel, null, status.getActive() ? ThemeColors.success : ThemeColors.danger, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle, composer, 0, 0, 65530);
                            composer.p(true);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    r.u_2 scope = (r.u_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The zones header always uses the warning colour, whatever the state
                        // holds.
                        SinkTheme.sectionHeader("\u0396\u03ce\u03bd\u03b5\u03c2 & DNS", ThemeColors.warning,
                                SinkSettingsComposables.zonesHeaderIcon, composer, 390);
                        T.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // Spacing of 16 between the two labeled values in each of the two rows
                        // below.
                        float gap = 16;
                        r.h_2 spacedBy = new r.h_2(gap);
                        T.f topAlignment = T.b_2.m;
                        r.M_2 rowPolicy = r.L_2.a(spacedBy, topAlignment, composer, 6);
                        int compositeKey = composer.P_3;
                        H.n0_2 localMap = composer.m();
                        T.o_2 materialized = T.a_2.d(composer, fillWidth);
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
                        r0.h_2 setLocalMap = r0.i_2.d;
                        H.d_2.N(setLocalMap, composer, localMap);
                        r0.h_2 setCompositeKey = r0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                            B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        r0.h_2 setModifier = r0.i_2.c;
                        H.d_2.N(setModifier, composer, materialized);
                        SinkState state = (SinkState) captured;
                        ZoneGroups zones;
                        int sink;
                        // Falls back to 0 when either state or its zones are null. The lists count
                        // below follows the same rule.
                        if (state != null && (zones = state.getZones()) != null) {
                            sink = zones.getSink();
                        } else {
                            sink = 0;
                        }
                        // Each labeledValue shares the row width through r.N_2.a(1.0F), so the two
                        // values split the row evenly.
                        SinkTheme.labeledValue("Sinkhole", String.valueOf(sink), "\u03b6\u03ce\u03bd\u03b5\u03c2 ad-sink", 0L,
                                r.N_2.a(1.0F), composer, 390);
                        ZoneGroups listZones;
                        int lists;
                        if (state != null && (listZones = state.getZones()) != null) {
                            lists = listZones.getLists();
                        } else {
                            lists = 0;
                        }
                        SinkTheme.labeledValue("\u039b\u03af\u03c3\u03c4\u03b5\u03c2", String.valueOf(lists),
                                "\u03b6\u03ce\u03bd\u03b5\u03c2 blocklist", 0L, r.N_2.a(1.0F), composer, 390);
                        // Closes the zone row before the 12 spacer. The stats row then opens with
                        // the same node factory and setters.
                        composer.p(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                        r.M_2 statsRowPolicy = r.L_2.a(new r.h_2(gap), topAlignment, composer, 6);
                        int statsRowKey = composer.P_3;
                        H.n0_2 statsRowLocalMap = composer.m();
                        T.o_2 statsRowModifier = T.a_2.d(composer, fillWidth);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        H.d_2.N(setMeasurePolicy, composer, statsRowPolicy);
                        H.d_2.N(setLocalMap, composer, statsRowLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), statsRowKey)) {
                            B.m_2.l(statsRowKey, composer, statsRowKey, setCompositeKey);
                        }
                        H.d_2.N(setModifier, composer, statsRowModifier);
                        // Query count, or 0 with no state.
                        SinkTheme.labeledValue("\u0395\u03c1\u03c9\u03c4\u03ae\u03bc\u03b1\u03c4\u03b1",
                                String.valueOf(state != null ? state.getQueries() : 0), "unbound", 0L, r.N_2.a(1.0F),
                                composer, 390);
                        // The ratio is printed as given, followed by a percent sign, with German
                        // decimal commas. 87.25 gives "87,3%", and a fraction such as 0.87 gives
                        // "0,9%" because it is not scaled by 100.
                        SinkTheme.labeledValue("Cache",
                                String.format(Locale.GERMANY, "%.1f%%",
                                Arrays.copyOf(new Object[]{Double.valueOf(state != null ? state.getCacheHitRatio() : 0.0)},
                                1)), "hit ratio", 0L, r.N_2.a(1.0F), composer, 390);
                        // Closes the stats row before the final 10 spacer and the summary line.
                        composer.p(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
                        // The first match wins: getDesiredSink gives "sinkhole", otherwise
                        // getDesiredLists gives the second label, otherwise the third label. " · "
                        // and one of two guard texts follow. A null state gives the third label
                        // and the no-guard text.
                        String desiredText = new StringBuilder("\u0395\u03c0\u03b9\u03b8\u03c5\u03bc\u03b7\u03c4\u03ae \u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7: ")
                                .append(state != null && state.getDesiredSink() ? "sinkhole"
                                : state != null && state.getDesiredLists() ? "\u03bb\u03af\u03c3\u03c4\u03b5\u03c2"
                                : "\u03ba\u03bb\u03b5\u03b9\u03c3\u03c4\u03ac").append(" \u00b7 ")
                                .append(state != null && state.getGuard()
                                ? "guard \u03b5\u03bd\u03b5\u03c1\u03b3\u03cc (\u03b4\u03b5\u03bd \u03be\u03b1\u03bd\u03b1\u03bd\u03ac\u03b2\u03bf\u03c5\u03bd \u03bf\u03b9 \u03bb\u03af\u03c3\u03c4\u03b5\u03c2)"
                                : "\u03c7\u03c9\u03c1\u03af\u03c2 guard").toString();
                        A0.L_2 desiredStyle = ((p1_2) composer.k(q1_2.a)).o;
                        h1_2.b(desiredText, null, ((E.U_2) composer.k(E.W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, desiredStyle, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            // Any id outside 0 to 6 lands here, so captured must then be a P.a_2. Otherwise the
            // cast throws.
            default:
                {
                    r.u_2 scope = (r.u_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Column with 10 spacing between children, set up with the same node
                        // sequence as the rows.
                        r.t_2 columnPolicy = r.r_2.a(new r.h_2(10), composer, 6);
                        int compositeKey = composer.P_3;
                        H.n0_2 localMap = composer.m();
                        T.o_2 materialized = T.a_2.d(composer, modifierCompanion);
                        r0.j_2.c.getClass();
                        r0.n_2 nodeFactory = r0.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        H.d_2.N(r0.i_2.e, composer, columnPolicy);
                        H.d_2.N(r0.i_2.d, composer, localMap);
                        r0.h_2 setCompositeKey = r0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                            B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        H.d_2.N(r0.i_2.c, composer, materialized);
                        ((P.a_2) captured).invoke(composer, 0);
                        // The captured P.a_2 is invoked with the composer and 0 just before this
                        // call, so its content is placed inside the column, which this call then
                        // closes.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
