package kotlin.jvm.internal;

/** The stdlib's Ref.ObjectRef under its minified name: the value a first-value collector keeps. */
public final class B_2 {
    public Object A;
}
