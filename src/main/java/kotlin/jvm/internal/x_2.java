package kotlin.jvm.internal;

/** The stdlib's Ref.BooleanRef under its minified name: the flag a dropWhile collector keeps. */
public final class x_2 {
    public boolean element;
}
