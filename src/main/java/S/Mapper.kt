package S

/** animation-core's TwoWayConverter, its convert-from-vector side. */
class Mapper<A, B>(val convert: (A) -> B)
