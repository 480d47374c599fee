package app.settings;

/**
 * Static, so each entry is one shared instance created when the class is first used. Each has its
 * own integer key and content entry. switchesHeaderIcon feeds the section header in
 * SinkStatusContent. updateLabel and dismissLabel supply the two button contents in
 * UpdateCardContent.
 */
public abstract class SinkSettingsComposables {
    public static final P.a_2 continueLabel = new P.a_2(-1717019499, false, ButtonLabels.Label0);
    public static final P.a_2 cancelLabel = new P.a_2(-1647371625, false, ButtonLabels.Label5);
    public static final P.a_2 backIcon = new P.a_2(-733289956, false, IconSlots.Icon3);
    public static final P.a_2 cancelToggleLabel = new P.a_2(1171631161, false, ButtonLabels.Label6);
    public static final P.a_2 buttonLambda = new P.a_2(1591752388, false, IconSlots.Icon4);
    public static final P.a_2 footerLambda = new P.a_2(-366908815, false, IconSlots.Icon5);
    public static final P.a_2 switchesHeaderIcon = new P.a_2(-20091069, false, IconSlots.Icon6);
    public static final P.a_2 everywhereHeaderIcon = new P.a_2(-90491209, false, IconSlots.Icon7);
    public static final P.a_2 openDnsSettingsLabel = new P.a_2(1419235009, false, ButtonLabels.Label7);
    public static final P.a_2 copyLabel = new P.a_2(818205070, false, ButtonLabels.Label1);
    public static final P.a_2 hitsHeaderIcon = new P.a_2(514456470, false, IconSlots.Icon0);
    public static final P.a_2 servicesHeaderIcon = new P.a_2(-1782470600, false, IconSlots.Icon1);
    public static final P.a_2 zonesHeaderIcon = new P.a_2(-719695211, false, IconSlots.Icon2);
    public static final P.a_2 refreshLabel = new P.a_2(98898555, false, ButtonLabels.Label2);
    public static final P.a_2 updateLabel = new P.a_2(239532808, false, ButtonLabels.Label3);
    public static final P.a_2 dismissLabel = new P.a_2(-617063951, false, ButtonLabels.Label4);
}
