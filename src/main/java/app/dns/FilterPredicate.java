package app.dns;

import java.util.function.Predicate;

import app.settings.ListenSocketMatcher;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final E1.c_2 function;

    public FilterPredicate(int kind, E1.c_2 function) {
        this.kind = kind;
        this.function = function;
    }

    public final boolean test(Object byteArray) {
        switch (this.kind) {
            case 0:
                ListenSocketMatcher predicate = (ListenSocketMatcher) this.function;
                return ((Boolean) predicate.h(byteArray)).booleanValue();
            case 1:
                ListenSocketMatcher function2 = (ListenSocketMatcher) this.function;
                return ((Boolean) function2.h(byteArray)).booleanValue();
            case 2:
                ListenSocketMatcher function1 = (ListenSocketMatcher) this.function;
                return ((Boolean) function1.h(byteArray)).booleanValue();
            default:
                return ((Boolean) ((IdleSessionFilter) this.function).h(byteArray)).booleanValue();
        }
    }
}
