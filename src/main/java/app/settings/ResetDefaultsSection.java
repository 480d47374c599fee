/*
 * Draws a single button whose click runs reset() through a SettingsActions of kind 1 that points
 * back at this object. reset() writes each default twice, once into SinkPrefs and once into the
 * matching state holder, so stored settings and on-screen values agree without a reload. All
 * thirteen pairs are written before onChanged runs.
 */
package app.settings;

import E.K0_2;

import gr.peldero.drarivo.core.SinkPrefs;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Last settings card: one button that puts the filtering and layout settings back to their
 * defaults, in the stored preferences and in the sheet's state holders alike, then calls
 * onChanged. The server address and token are kept.
 */
public final class ResetDefaultsSection implements Function2 {
    public final SinkPrefs prefs;
    public final Function0 onChanged;
    public final H.c0_2 vpnUpstream;
    public final H.c0_2 dotHost;
    /**
     * Holds the port as text, unlike the numeric holders below: reset() stores the string "853"
     * here while SinkPrefs gets the int 853.
     */
    public final H.c0_2 dotPort;
    public final H.c0_2 plainDns;
    public final H.c0_2 localBlocklist;
    public final H.c0_2 refreshHours;
    public final H.c0_2 cacheSize;
    public final H.c0_2 blockedResponse;
    public final H.c0_2 excludedApps;
    public final H.c0_2 startOnBoot;
    public final H.c0_2 showAdvanced;
    public final H.c0_2 compactUi;
    public final H.c0_2 apiTimeout;

    public ResetDefaultsSection(SinkPrefs sinkPrefs, Function0 onChanged, H.c0_2 vpnUpstream, H.c0_2 dotHost, H.c0_2 dotPort, H.c0_2 plainDns, H.c0_2 localBlocklist,
            H.c0_2 refreshHours, H.c0_2 cacheSize, H.c0_2 blockedResponse, H.c0_2 excludedApps, H.c0_2 startOnBoot, H.c0_2 showAdvanced, H.c0_2 compactUi,
            H.c0_2 apiTimeout) {
        this.prefs = sinkPrefs;
        this.onChanged = onChanged;
        this.vpnUpstream = vpnUpstream;
        this.dotHost = dotHost;
        this.dotPort = dotPort;
        this.plainDns = plainDns;
        this.localBlocklist = localBlocklist;
        this.refreshHours = refreshHours;
        this.cacheSize = cacheSize;
        this.blockedResponse = blockedResponse;
        this.excludedApps = excludedApps;
        this.startOnBoot = startOnBoot;
        this.showAdvanced = showAdvanced;
        this.compactUi = compactUi;
        this.apiTimeout = apiTimeout;
    }

    /**
     * onChanged is invoked only after every pref and holder has its default, so whatever it
     * triggers sees the complete reset rather than part of it.
     */
    public final Object reset() {
        SinkPrefs sinkPrefs = this.prefs;
        sinkPrefs.setVpnUpstream("AUTO");
        this.vpnUpstream.setValue("AUTO");
        sinkPrefs.setDotHost("dns.example");
        this.dotHost.setValue("dns.example");
        sinkPrefs.setDotPort(853);
        this.dotPort.setValue("853");
        sinkPrefs.setPlainDns("9.9.9.9");
        this.plainDns.setValue("9.9.9.9");
        sinkPrefs.setLocalBlocklist(true);
        this.localBlocklist.setValue(Boolean.TRUE);
        sinkPrefs.setBlocklistRefreshHours(24);
        this.refreshHours.setValue(24);
        sinkPrefs.setDnsCacheSize(1024);
        this.cacheSize.setValue(1024);
        sinkPrefs.setBlockedResponse("NXDOMAIN");
        this.blockedResponse.setValue("NXDOMAIN");
        // The same empty set goes to both the prefs and the holder, so after a reset no app
        // remains in the excluded set on either side.
        Set none = java.util.Collections.emptySet();
        sinkPrefs.setExcludedApps(none);
        this.excludedApps.setValue(none);
        sinkPrefs.setStartOnBoot(false);
        this.startOnBoot.setValue(Boolean.FALSE);
        sinkPrefs.setShowAdvanced(false);
        this.showAdvanced.setValue(Boolean.FALSE);
        sinkPrefs.setCompactUi(false);
        this.compactUi.setValue(Boolean.FALSE);
        sinkPrefs.setApiTimeoutSeconds(12);
        this.apiTimeout.setValue(12);
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // The shared skip test: when the low two bits of changedArg equal 2 and composer.x() is
        // true, composer.L() is called and no button is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // A fresh SettingsActions is made on every pass; it holds only this object, so each
            // click reaches this instance's reset().
            K0_2.e(new SettingsActions(1, this), null, false, null, null, null, null, null, null, SinkDetailComposables.resetDefaultsLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
