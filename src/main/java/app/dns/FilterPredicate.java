/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate. The kind decides the
 * cast: kinds 0 to 2 treat the function as a ListenSocketMatcher and any other kind as an
 * IdleSessionFilter, and the Boolean it returns becomes the test result.
 */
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

    /**
     * The cast happens on each test, so a function of the wrong class for its kind fails with
     * ClassCastException only at this point, and a null result fails on unboxing.
     */
    public final boolean test(Object entry) {
        switch (this.kind) {
            case 0:
                ListenSocketMatcher matcher = (ListenSocketMatcher) this.function;
                return ((Boolean) matcher.invoke(entry)).booleanValue();
            case 1:
                ListenSocketMatcher matcher1 = (ListenSocketMatcher) this.function;
                return ((Boolean) matcher1.invoke(entry)).booleanValue();
            case 2:
                ListenSocketMatcher matcher2 = (ListenSocketMatcher) this.function;
                return ((Boolean) matcher2.invoke(entry)).booleanValue();
            default:
                return ((Boolean) ((IdleSessionFilter) this.function).invoke(entry)).booleanValue();
        }
    }
}
