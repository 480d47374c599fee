package app.dns;

import app.settings.ListenSocketMatcher;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FilterPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public final boolean test(Object byteArray) {
        switch (this.kind) {
            case 0:
                ListenSocketMatcher predicate = (ListenSocketMatcher) this.function;
                return ((Boolean) predicate.invoke(byteArray)).booleanValue();
            case 1:
                ListenSocketMatcher function2 = (ListenSocketMatcher) this.function;
                return ((Boolean) function2.invoke(byteArray)).booleanValue();
            case 2:
                ListenSocketMatcher function1 = (ListenSocketMatcher) this.function;
                return ((Boolean) function1.invoke(byteArray)).booleanValue();
            default:
                return ((Boolean) ((IdleSessionFilter) this.function).invoke(byteArray)).booleanValue();
        }
    }
}
