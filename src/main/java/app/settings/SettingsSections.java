/*
 * Draws one of two settings cards and keeps state holders and SinkPrefs in step. On the kind-0
 * card, the API address and token change only in their holders until the save button runs save(),
 * which trims both and writes them to prefs. Its refresh and timeout choices, like the kind-1
 * card's two switches, are handed to PrefWriter callbacks of kinds 1 to 4. The theme choice goes
 * straight to the caller's onThemeChange.
 */
package app.settings;

import E.K0_2;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Two settings cards, picked by the constructor: kind 0 the server card (API address and token
 * with a save button, refresh interval, API timeout), kind 1 the appearance card (theme, compact
 * layout, advanced options). The server card's button saves its two fields through save().
 */
public final class SettingsSections implements Function2 {
    public final int kind;
    public final Function0 onChanged;
    public final SinkPrefs prefs;
    /**
     * For kind 0 these four are address, token, refresh seconds and API timeout seconds. For kind
     * 1 only the first two are set, as the compact-layout and advanced-options switches, and the
     * last two stay null.
     */
    public final H.c0_2 firstState;
    public final H.c0_2 secondState;
    public final H.c0_2 thirdState;
    public final H.c0_2 fourthState;
    public final String themeMode;
    public final Function1 onThemeChange;

    public SettingsSections(Function0 onChanged, SinkPrefs sinkPrefs, H.c0_2 baseUrl, H.c0_2 token, H.c0_2 refreshSeconds, H.c0_2 apiTimeoutSeconds) {
        this.kind = 0;
        this.onChanged = onChanged;
        this.prefs = sinkPrefs;
        this.firstState = baseUrl;
        this.secondState = token;
        this.thirdState = refreshSeconds;
        this.fourthState = apiTimeoutSeconds;
        this.themeMode = null;
        this.onThemeChange = null;
    }

    public SettingsSections(String themeMode, Function1 onThemeChange, Function0 onChanged, SinkPrefs sinkPrefs, H.c0_2 compactUi, H.c0_2 showAdvanced) {
        this.kind = 1;
        this.themeMode = themeMode;
        this.onThemeChange = onThemeChange;
        this.onChanged = onChanged;
        this.prefs = sinkPrefs;
        this.firstState = compactUi;
        this.secondState = showAdvanced;
        this.thirdState = null;
        this.fourthState = null;
    }

    /**
     * Reached through the save button's SettingsActions of kind 0. Trimming drops leading and
     * trailing whitespace, so a holder value of "  abc  " is stored as "abc" and a blank field is
     * stored as an empty string.
     */
    public final Object save() {
        // Only the server card saves: the address and token as typed, trimmed, then onChanged.
        this.prefs.setBaseUrl(StringsKt.trim((String) this.firstState.getValue()).toString());
        this.prefs.setToken(StringsKt.trim((String) this.secondState.getValue()).toString());
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.x() is true, only composer.L()
        // runs and neither card is drawn; for example, changedArg 6 gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        // H.l_2.a is the marker each cached callback below is compared against; a callback is
        // built when composer.G() returns it, or when the compared inputs report a change.
        H.W_2 empty = H.l_2.a;
        SinkPrefs sinkPrefs = this.prefs;
        Function0 onChanged = this.onChanged;
        switch (this.kind) {
            case 0: {
                T.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                H.c0_2 baseUrl = this.firstState;
                composer.Q(-1504186231);
                Object onUrlChange = composer.G();
                // The text-field updaters depend only on their own holder, so no input is compared
                // before building them, unlike the PrefWriter callbacks further down.
                if (onUrlChange == empty) {
                    onUrlChange = new StateUpdater(baseUrl, 4);
                    composer.a0(onUrlChange);
                }
                composer.p(false);
                E.B0_2.a((String) baseUrl.getValue(), (Function1) onUrlChange, fillWidth, false, false, null, SinkDetailComposables.apiAddressLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, w.e_2.a(12), null, composer, 1573296, 12582912, 0);
                H.c0_2 token = this.secondState;
                composer.Q(-1504170118);
                Object onTokenChange = composer.G();
                if (onTokenChange == empty) {
                    onTokenChange = new StateUpdater(token, 5);
                    composer.a0(onTokenChange);
                }
                composer.p(false);
                E.B0_2.a((String) token.getValue(), (Function1) onTokenChange, fillWidth, false, false, null, SinkDetailComposables.tokenLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, w.e_2.a(12), null, composer, 1573296, 12582912, 0);
                // The save button gets a fresh SettingsActions on each pass, and a click runs
                // save() on this instance.
                K0_2.b(new SettingsActions(0, this), null, false, null, null, null, null, null, null, SinkDetailComposables.saveLabel, composer, 805306368, 510);
                SinkUiKt.bodyText("Ανανέωση κατάστασης", composer, 6);
                // Each Pair is a value in seconds and its label, and the refresh holder's current
                // number is passed as the selected value; for example, a holder value of 60
                // corresponds to the third pair.
                List refreshOptions = CollectionsKt.listOf(new Pair[]{new Pair(15, "15″"), new Pair(30, "30″"), new Pair(60, "1′"), new Pair(300, "5′")});
                H.c0_2 refreshSeconds = this.thirdState;
                composer.Q(-1504129446);
                // The non-short-circuit | makes composer.f and composer.h both run on every pass,
                // whichever returns true. A change in either onChanged or prefs rebuilds the
                // callback, while the holder itself is not compared.
                boolean refreshChanged = composer.f(onChanged) | composer.h(sinkPrefs);
                Object onRefreshChange = composer.G();
                if (refreshChanged || onRefreshChange == empty) {
                    // PrefWriter kind 1 gets the refresh holder, kind 2 the timeout holder, and
                    // kinds 3 and 4 the two switch holders, so each kind must stay paired with the
                    // holder passed beside it.
                    onRefreshChange = new PrefWriter(refreshSeconds, sinkPrefs, onChanged, 1);
                    composer.a0(onRefreshChange);
                }
                composer.p(false);
                SinkUiKt.radioGroup(refreshOptions, ((Number) refreshSeconds.getValue()).intValue(), (Function1) onRefreshChange, composer, 6);
                SinkUiKt.bodyText("Χρονικό όριο API", composer, 6);
                // Timeout options are 5, 12 or 30 seconds, and 12 is also the value
                // ResetDefaultsSection.reset() writes for the API timeout.
                List timeoutOptions = CollectionsKt.listOf(new Pair[]{new Pair(5, "5″"), new Pair(12, "12″"), new Pair(30, "30″")});
                H.c0_2 apiTimeout = this.fourthState;
                composer.Q(-1504101383);
                boolean timeoutChanged = composer.f(onChanged) | composer.h(sinkPrefs);
                Object onTimeoutChange = composer.G();
                if (timeoutChanged || onTimeoutChange == empty) {
                    onTimeoutChange = new PrefWriter(apiTimeout, sinkPrefs, onChanged, 2);
                    composer.a0(onTimeoutChange);
                }
                composer.p(false);
                SinkUiKt.radioGroup(timeoutOptions, ((Number) apiTimeout.getValue()).intValue(), (Function1) onTimeoutChange, composer, 6);
                return Unit.INSTANCE;
            }
            default: {
                SinkUiKt.bodyText("Θέμα", composer, 6);
                // Theme values are the strings "DARK" and "LIGHT". The selected value is themeMode
                // as given, and changes go to onThemeChange with no PrefWriter and no prefs write
                // in this class.
                List themeOptions = CollectionsKt.listOf(new Pair[]{new Pair("DARK", "Σκούρο"), new Pair("LIGHT", "Φωτεινό")});
                SinkUiKt.radioGroup(themeOptions, this.themeMode, this.onThemeChange, composer, 6);
                H.c0_2 compactUi = this.firstState;
                composer.Q(-1504052241);
                boolean compactChanged = composer.f(onChanged) | composer.h(sinkPrefs);
                Object onCompactChange = composer.G();
                if (compactChanged || onCompactChange == empty) {
                    onCompactChange = new PrefWriter(compactUi, sinkPrefs, onChanged, 3);
                    composer.a0(onCompactChange);
                }
                composer.p(false);
                // The switch shows the holder's current value cast to Boolean, so this holder must
                // carry a Boolean or the cast throws ClassCastException.
                SinkUiKt.switchRow("Συμπαγής εμφάνιση", "Μικρότερα κενά στην αρχική οθόνη", ((Boolean) compactUi.getValue()).booleanValue(), (Function1) onCompactChange, composer, 54);
                H.c0_2 showAdvanced = this.secondState;
                composer.Q(-1504033520);
                boolean advancedChanged = composer.f(onChanged) | composer.h(sinkPrefs);
                Object onAdvancedChange = composer.G();
                if (advancedChanged || onAdvancedChange == empty) {
                    onAdvancedChange = new PrefWriter(showAdvanced, sinkPrefs, onChanged, 4);
                    composer.a0(onAdvancedChange);
                }
                composer.p(false);
                SinkUiKt.switchRow("Προχωρημένες επιλογές", "Εμφάνιση τεχνικών λεπτομερειών", ((Boolean) showAdvanced.getValue()).booleanValue(), (Function1) onAdvancedChange, composer, 54);
                return Unit.INSTANCE;
            }
        }
    }
}
