package app.settings;

public final class GroupSelectionCallback implements E1.e_2 {
    public final H.c0_2 selectionState;

    public GroupSelectionCallback(H.c0_2 selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        Boolean enabled = (Boolean) obj2;
        // Unboxing throws on a null flag, so nothing is stored in that case.
        enabled.booleanValue();
        F1.k_2.e(key, "group");
        // Group and flag go into one value so both change together.
        s1.f selection = new s1.f(key, enabled);
        this.selectionState.setValue(selection);
        return s1.l_2.a;
    }
}
