package R0

/** The content lambda WrappedComposition sets once its lifecycle allows: it runs [content]. */
class DelayedInvoke(val holder: RecomposerHolder, val content: Function2<Any?, Any?, Any?>, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, changed)
}
