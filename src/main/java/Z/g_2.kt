package Z

/** Stands for foundation's LazyGridInterval: [d] its item content. */
class g_2(@JvmField val d: Y.e_2.Item)
