package Z

/** foundation's per-item animation info of a lazy layout. */
interface ItemScopeInfo
