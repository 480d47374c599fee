package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId picks the value written. 5 and any id outside 0–6 write TRUE, 1 and 4 write null, and 0,
 * 2, 3 and 6 write FALSE. A state used with 1 or 4 must accept null.
 */
public final class ResetFlagAction implements Function0 {
    public final int classId;
    public final H.c0_2 $state$delegate;

    public ResetFlagAction(H.c0_2 mutableState, int classId) {
        this.classId = classId;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
