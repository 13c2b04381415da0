package S

/** animation-core's Float converter. */
object MapperHolder {
    val defaultMapper = Mapper<Any?, Any?> { it }
}
