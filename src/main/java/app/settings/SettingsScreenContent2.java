/*
 * Builds the settings section as a sequence of controls: a switch for the local blocklist, a
 * refresh-interval radio group, and a row with the list's size, age and a fetch button. Radio
 * groups for the blocked-answer type and the cache size follow, then a row summarising the
 * excluded apps with a button wired to ResetFlagAction on showAppPicker. Each H.c0_2 holder is
 * read for display and also handed to the handler that writes it. Handlers come from composer.G()
 * and are rebuilt and stored with a0 only when G() returns H.l_2.a or a dependency check reports a
 * change. Each fetch is followed by p(false), and all but the exclusions one start with a Q call
 * that has a fixed key.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import H.R0;

import android.content.Context;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.Blocklist;
import gr.peldero.drarivo.core.SinkPrefs;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreenContent2 implements Function2 {
    /**
     * Only passed to ResetFlagAction; its value is never read in this class.
     */
    public final H.c0_2 showAppPicker;
    /**
     * Must hold a non-null Number. It is read as the selected cache size and passed to
     * PrefChangeHandler variant 3.
     */
    public final H.c0_2 cacheSize;
    /**
     * Used by the PrefChangeHandler instances and by FetchBlocklistAction, and checked with
     * composer.h before any of them is reused.
     */
    public final Context context;
    public final H.c0_2 localBlocklist;
    /**
     * Read as a String and appended to the list info text; through string concatenation a null
     * value shows as the text null.
     */
    public final H.c0_2 lastUpdated;
    /**
     * Read with a String cast as the current answer type and passed to PrefChangeHandler variant
     * 2.
     */
    public final H.c0_2 nxBehavior;
    /**
     * Passed to every handler built here except ResetFlagAction, and part of every dependency
     * check that this class makes.
     */
    public final Function0 onChanged;
    /**
     * Written through by PrefWriter variant 0 and passed to every PrefChangeHandler. It is checked
     * before any of those handlers is reused.
     */
    public final SinkPrefs prefs;
    /**
     * Must hold a non-null Number. Its int value is the selected interval, and PrefWriter variant
     * 0 writes new choices back into it.
     */
    public final H.c0_2 refreshHours;
    /**
     * Used only by the PrefChangeHandler instances and by their dependency checks.
     */
    public final CoroutineScope scope;
    public final H.c0_2 excludedApps;

    /**
     * Stores all eleven arguments as given, with no null checks.
     */
    public SettingsScreenContent2(Function0 onChanged, Context context, CoroutineScope scope, SinkPrefs sinkPrefs, H.c0_2 localBlocklist, H.c0_2 refreshHours, H.c0_2 lastUpdated, H.c0_2 nxBehavior, H.c0_2 cacheSize, H.c0_2 excludedApps, H.c0_2 showAppPicker) {
        this.onChanged = onChanged;
        this.context = context;
        this.scope = scope;
        this.prefs = sinkPrefs;
        this.localBlocklist = localBlocklist;
        this.refreshHours = refreshHours;
        this.lastUpdated = lastUpdated;
        this.nxBehavior = nxBehavior;
        this.cacheSize = cacheSize;
        this.excludedApps = excludedApps;
        this.showAppPicker = showAppPicker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // The body runs unless the low two bits of changedArg equal 2 and composer.x() returns
        // true. In that case only composer.L() is called, so no holder is read.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            // localBlocklist must hold a non-null Boolean, or the unboxing throws. The same holder
            // is passed to the handler built below.
            boolean blocklistEnabled = ((Boolean) this.localBlocklist.getValue()).booleanValue();
            composer.Q(139205035);
            // The non-short-circuit | runs all four checks every time, even after one returns
            // true. The holder itself is not checked, so swapping in a different localBlocklist
            // alone keeps the old handler.
            boolean changed = composer.f(this.onChanged) | composer.h(this.context) | composer.h(this.scope) | composer.h(this.prefs);
            Object remembered = composer.G();
            // Every G() result below is compared with this object by identity, and a match forces
            // a new handler.
            H.W_2 empty = H.l_2.a;
            if (changed || remembered == empty) {
                remembered = new PrefChangeHandler(this.localBlocklist, this.prefs, this.onChanged, this.context, this.scope, 1);
                composer.a0(remembered);
            }
            Function1 onLocalChanged = (Function1) remembered;
            composer.p(false);
            SinkUiKt.switchRow("Τοπική λίστα μπλοκαρίσματος", "Απαντά NXDOMAIN/0.0.0.0 χωρίς ερώτηση στον server (δουλεύει offline)", blocklistEnabled, onLocalChanged, composer, 54);
            SinkUiKt.bodyText("Ανανέωση λίστας", composer, 6);
            // The values 6, 12, 24 and 48 are paired with hour labels and 0 with the label Ποτέ.
            // The int read from refreshHours is passed as the current selection.
            List hourOptions = CollectionsKt.listOf(new Pair[]{new Pair(6, "6 ώρες"), new Pair(12, "12 ώρες"), new Pair(24, "24 ώρες"), new Pair(48, "48 ώρες"), new Pair(0, "Ποτέ")});
            H.c0_2 hoursState = this.refreshHours;
            int hours = ((Number) hoursState.getValue()).intValue();
            composer.Q(139214738);
            // Only onChanged and prefs are checked, the two non-holder values that PrefWriter
            // variant 0 uses; context and scope do not affect this handler.
            boolean hoursChanged = composer.f(this.onChanged) | composer.h(this.prefs);
            Object rememberedHours = composer.G();
            if (hoursChanged || rememberedHours == empty) {
                // Variant 0 stores a received Integer in refreshHours, then calls
                // setBlocklistRefreshHours, then onChanged.
                rememberedHours = new PrefWriter(hoursState, this.prefs, this.onChanged, 0);
                composer.a0(rememberedHours);
            }
            Function1 onHoursChanged = (Function1) rememberedHours;
            composer.p(false);
            SinkUiKt.radioGroup(hourOptions, hours, onHoursChanged, composer, 6);
            // center, modifier and arrangement, together with nodeFactory and the four r0.i_2
            // setters fetched below, are reused for the second row and its column.
            T.f center = T.b_2.n;
            T.l_2 modifier = T.l_2.a;
            r.b_2 arrangement = r.k_2.a;
            r.M_2 rowPolicy = r.L_2.a(arrangement, center, composer, 48);
            // compoundKey, localMap and rowModifier are taken before U(), and after l or d0 they
            // are applied through H.d_2.N with the matching setter.
            int compoundKey = composer.P_3;
            H.n0_2 localMap = composer.m();
            T.o_2 rowModifier = T.a_2.d(composer, modifier);
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            // When composer.O is true, l receives nodeFactory; otherwise d0 is called with no
            // arguments.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            r0.h_2 setPolicy = r0.i_2.e;
            H.d_2.N(setPolicy, composer, rowPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            H.d_2.N(setLocals, composer, localMap);
            r0.h_2 setCompoundKey = r0.i_2.f;
            // B.m_2.l runs when composer.O is true or G() returns something not equal to the boxed
            // compoundKey. areEqual uses equals, so an equal Integer skips it.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compoundKey))) {
                B.m_2.l(compoundKey, composer, compoundKey, setCompoundKey);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.N(setModifier, composer, rowModifier);
            // With Blocklist.getSize() returning 5000 and lastUpdated holding x, this gives Λίστα:
            // 5000 ζώνες · ενημερώθηκε x.
            String listInfo = "Λίστα: " + Blocklist.INSTANCE.getSize() + " ζώνες · ενημερώθηκε " + ((String) this.lastUpdated.getValue());
            R0 typography = q1_2.a;
            A0.L_2 captionStyle = ((p1_2) composer.k(typography)).n;
            R0 colors = E.W_2.a;
            // The excluded-apps summary reads the same s field again.
            long mutedColor = ((E.U_2) composer.k(colors)).s;
            h1_2.b(listInfo, r.N_2.a(1.0f), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
            composer.Q(1638488125);
            // lastUpdated is handed to the fetch action, so a finished fetch writes the new
            // age text into the same holder that listInfo reads.
            boolean fetchChanged = composer.h(this.context) | composer.f(this.onChanged);
            Object rememberedFetch = composer.G();
            if (fetchChanged || rememberedFetch == empty) {
                rememberedFetch = new FetchBlocklistAction(this.context, this.onChanged, this.lastUpdated);
                composer.a0(rememberedFetch);
            }
            Function0 onFetch = (Function0) rememberedFetch;
            composer.p(false);
            // Labelled with SinkSettingsComposables.refreshLabel, and it passes 805306368 where
            // the other K0_2.e calls pass 805306374.
            K0_2.e(onFetch, null, false, null, null, null, null, null, null, SinkSettingsComposables.refreshLabel, composer, 805306368, 510);
            composer.p(true);
            SinkUiKt.bodyText("Τύπος απάντησης για μπλοκαρισμένα", composer, 6);
            // The keys are NXDOMAIN and ZERO, and only ZERO has a label that differs from its key:
            // 0.0.0.0.
            List answerOptions = CollectionsKt.listOf(new Pair[]{new Pair("NXDOMAIN", "NXDOMAIN"), new Pair("ZERO", "0.0.0.0")});
            // Cast without a null check, so a null value reaches radioGroup as null.
            String answerType = (String) this.nxBehavior.getValue();
            composer.Q(139254386);
            // Uses the same four checks as the local blocklist handler; the nxBehavior holder is
            // not among them.
            boolean answerChanged = composer.f(this.onChanged) | composer.h(this.context) | composer.h(this.scope) | composer.h(this.prefs);
            Object rememberedAnswer = composer.G();
            if (answerChanged || rememberedAnswer == empty) {
                rememberedAnswer = new PrefChangeHandler(this.nxBehavior, this.prefs, this.onChanged, this.context, this.scope, 2);
                composer.a0(rememberedAnswer);
            }
            Function1 onAnswerChanged = (Function1) rememberedAnswer;
            composer.p(false);
            SinkUiKt.radioGroup(answerOptions, answerType, onAnswerChanged, composer, 6);
            SinkUiKt.bodyText("Μνήμη cache DNS", composer, 6);
            // Entry counts 256, 512, 1024 and 2048, each labelled with its own number.
            List cacheOptions = CollectionsKt.listOf(new Pair[]{new Pair(256, "256"), new Pair(512, "512"), new Pair(1024, "1024"), new Pair(2048, "2048")});
            // Unboxed, so cacheSize must hold a non-null Number.
            int cacheEntries = ((Number) this.cacheSize.getValue()).intValue();
            composer.Q(139263593);
            boolean cacheChanged = composer.f(this.onChanged) | composer.h(this.context) | composer.h(this.scope) | composer.h(this.prefs);
            Object rememberedCache = composer.G();
            if (cacheChanged || rememberedCache == empty) {
                // Built with variant 3 and the cacheSize holder; the holder itself plays no part
                // in the change check above.
                rememberedCache = new PrefChangeHandler(this.cacheSize, this.prefs, this.onChanged, this.context, this.scope, 3);
                composer.a0(rememberedCache);
            }
            Function1 onCacheChanged = (Function1) rememberedCache;
            composer.p(false);
            SinkUiKt.radioGroup(cacheOptions, cacheEntries, onCacheChanged, composer, 6);
            K0_2.c(null, 0.0f, a0.v_2.b(0.5f, ((E.U_2) composer.k(colors)).B_3), composer, 0);
            // Repeats the first row's layout sequence with a fresh policy, key, locals and
            // modifier, reusing the same setters and nodeFactory.
            r.M_2 secondRowPolicy = r.L_2.a(arrangement, center, composer, 48);
            int secondRowKey = composer.P_3;
            H.n0_2 secondRowLocals = composer.m();
            T.o_2 secondRowModifier = T.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(setPolicy, composer, secondRowPolicy);
            H.d_2.N(setLocals, composer, secondRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(secondRowKey))) {
                B.m_2.l(secondRowKey, composer, secondRowKey, setCompoundKey);
            }
            H.d_2.N(setModifier, composer, secondRowModifier);
            // The column inside this row is built from this 1.0f modifier and r.k_2.c, then goes
            // through the same setter sequence.
            T.o_2 weightModifier = r.N_2.a(1.0f);
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, composer, 0);
            int columnKey = composer.P_3;
            H.n0_2 columnLocals = composer.m();
            T.o_2 columnModifier = T.a_2.d(composer, weightModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(setPolicy, composer, columnPolicy);
            H.d_2.N(setLocals, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(columnKey))) {
                B.m_2.l(columnKey, composer, columnKey, setCompoundKey);
            }
            H.d_2.N(setModifier, composer, columnModifier);
            // The title uses typography field j, while the summary below uses field o and colour
            // s.
            h1_2.b("Εξαιρούμενες εφαρμογές", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(typography)).j, composer, 6, 0, 65534);
            // excludedApps must hold a non-null Set. An empty set shows "Καμία — όλες περνούν από
            // το VPN"; 3 entries show "3 εφαρμογές εκτός VPN".
            Set excluded = (Set) this.excludedApps.getValue();
            String excludedSummary = "Καμία — όλες περνούν από το VPN";
            if (!excluded.isEmpty()) {
                excludedSummary = excluded.size() + " εφαρμογές εκτός VPN";
            }
            A0.L_2 summaryStyle = ((p1_2) composer.k(typography)).o;
            h1_2.b(excludedSummary, null, ((E.U_2) composer.k(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            // Unlike the handlers above, this one has no change check. It is built once, with flag
            // 7 on showAppPicker, and then reused.
            Object rememberedExclusions = B.m_2.d(composer, true, 1638546276);
            if (rememberedExclusions == empty) {
                rememberedExclusions = new ResetFlagAction(this.showAppPicker, 7);
                composer.a0(rememberedExclusions);
            }
            Function0 onEditExclusions = (Function0) rememberedExclusions;
            composer.p(false);
            K0_2.e(onEditExclusions, null, false, null, null, null, null, null, null, SinkDetailComposables.selectAppsLabel, composer, 805306374, 510);
            composer.p(true);
            // Comes after the p(true) call, as the last element of the section.
            SinkUiKt.headlineText("Οι εξαιρούμενες εφαρμογές δεν φιλτράρονται (χρήσιμο π.χ. για τραπεζικές εφαρμογές).", composer, 6);
        } else {
            composer.L();
        }
        // Both branches return Unit.INSTANCE; nothing is produced except through the calls above.
        return Unit.INSTANCE;
    }
}
