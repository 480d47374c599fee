/*
 * Draws one short text for a fixed kind. Each of the seventeen shared constants carries a kind
 * from 0 to 16, and invoke maps that kind to a string passed to the same h1_2.b call, so kinds
 * differ only in text. Kinds 0 to 7 and 9 map to single symbols, while 8 and 10 to 16 map to
 * words. The constants hold no state beyond kind, so one instance can be reused wherever that text
 * is needed.
 */
package app.settings;

import E.h1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Small composable contents without a receiver, for the P.a_2 tables: symbol badges for the card
 * headers and buttons, and the text-field and dialog labels. The constant used picks what is drawn.
 */
public final class IconSlots implements Function2 {
    public static final IconSlots Icon0 = new IconSlots(0);
    public static final IconSlots Icon1 = new IconSlots(1);
    public static final IconSlots Icon2 = new IconSlots(2);
    public static final IconSlots Icon3 = new IconSlots(3);
    public static final IconSlots Icon4 = new IconSlots(4);
    public static final IconSlots Icon5 = new IconSlots(5);
    public static final IconSlots Icon6 = new IconSlots(6);
    public static final IconSlots Icon7 = new IconSlots(7);
    public static final IconSlots Icon8 = new IconSlots(8);
    public static final IconSlots Icon9 = new IconSlots(9);
    public static final IconSlots Icon10 = new IconSlots(10);
    public static final IconSlots Icon11 = new IconSlots(11);
    public static final IconSlots Icon12 = new IconSlots(12);
    public static final IconSlots Icon13 = new IconSlots(13);
    public static final IconSlots Icon14 = new IconSlots(14);
    public static final IconSlots Icon15 = new IconSlots(15);
    public static final IconSlots Icon16 = new IconSlots(16);

    /**
     * kind is read only by the switch in invoke; any value below 0 or above 15 falls to the
     * default text, the same one Icon16 shows.
     */
    public final int kind;

    public IconSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // Drawing is skipped when the low two bits of changedArg equal 2 and composer.x() returns
        // true; then only composer.L() runs. For example, changedArg 2 gives 2 & 3 = 2 and can
        // skip, while 0 or 1 always goes on to draw.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        String text;
        switch (this.kind) {
            case 0:
                text = "✕";
                break;
            case 1:
                text = "⚙";
                break;
            case 2:
                text = "◎";
                break;
            case 3:
                text = "←";
                break;
            case 4:
                text = "✓";
                break;
            case 5:
                text = "ℹ";
                break;
            case 6:
                text = "⏻";
                break;
            case 7:
                text = "◆";
                break;
            case 8:
                text = "Ρυθμίσεις";
                break;
            case 9:
                text = "↻";
                break;
            case 10:
                text = "Διεύθυνση API";
                break;
            case 11:
                text = "Token";
                break;
            case 12:
                text = "DoT host";
                break;
            case 13:
                text = "Θύρα DoT";
                break;
            case 14:
                text = "Απλό DNS";
                break;
            case 15:
                text = "Εξαιρούμενες εφαρμογές";
                break;
            default:
                text = "Αναζήτηση";
                break;
        }
        // Only the text argument varies here; every other argument is fixed and identical for all
        // kinds.
        h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
