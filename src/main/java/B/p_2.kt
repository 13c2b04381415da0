package B

/** dagger's Preconditions. */
object p_2 {
    fun <T> i(requirement: T?, clazz: Class<T>) = dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz)
}
