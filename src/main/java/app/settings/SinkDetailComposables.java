/*
 * Declares shared static content entries. Each one is built once, on first use of the class, from
 * an integer key, a false flag and one IconSlots or ButtonLabels entry.
 */
package app.settings;

public abstract class SinkDetailComposables {
    /**
     * Slot numbers do not follow field order: rowTitleLambda uses Icon8 and the next four use
     * Icon12 to Icon15, so match each field to its slot when editing.
     */
    public static final P.a_2 rowTitleLambda = new P.a_2(-1288092855, false, IconSlots.Icon8);
    public static final P.a_2 dotHostLabel = new P.a_2(1433595048, false, IconSlots.Icon12);
    public static final P.a_2 dotPortLabel = new P.a_2(137784029, false, IconSlots.Icon13);
    public static final P.a_2 plainDnsLabel = new P.a_2(58043329, false, IconSlots.Icon14);
    public static final P.a_2 excludedAppsTitle = new P.a_2(-844421064, false, IconSlots.Icon15);
    /**
     * These three draw from ButtonLabels, Label13 to Label15, even where the name says lambda.
     */
    public static final P.a_2 saveDnsLabel = new P.a_2(1999059379, false, ButtonLabels.Label13);
    public static final P.a_2 sliderLambda = new P.a_2(664829827, false, ButtonLabels.Label14);
    public static final P.a_2 selectAppsLabel = new P.a_2(990350970, false, ButtonLabels.Label15);
    public static final P.a_2 searchLabel = new P.a_2(1224743579, false, IconSlots.Icon16);
    /**
     * From here the slots drop back to Icon9 to Icon11 and Label8 to Label12.
     */
    public static final P.a_2 retryIcon = new P.a_2(147013458, false, IconSlots.Icon9);
    public static final P.a_2 saveLabel = new P.a_2(-1911315499, false, ButtonLabels.Label8);
    public static final P.a_2 resetLabel = new P.a_2(-939174046, false, ButtonLabels.Label9);
    public static final P.a_2 resetDefaultsLabel = new P.a_2(-704961701, false, ButtonLabels.Label10);
    public static final P.a_2 confirmLabel = new P.a_2(1085777956, false, ButtonLabels.Label11);
    public static final P.a_2 cancelLabel = new P.a_2(-1280257114, false, ButtonLabels.Label12);
    public static final P.a_2 apiAddressLabel = new P.a_2(-231797525, false, IconSlots.Icon10);
    public static final P.a_2 tokenLabel = new P.a_2(1818576188, false, IconSlots.Icon11);
}
