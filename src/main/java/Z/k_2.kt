package Z

/**
 * Stands for foundation's LazyGridItemProviderImpl (internal to foundation): the state [a], the
 * interval content [b] and the key index map [c].
 */
class k_2(@JvmField val a: y_2, @JvmField val b: Any?, @JvmField val c: Any?)
