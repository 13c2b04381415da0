package Z

/** The span and content type a lazy grid item gets by default. */
enum class LazyItemTypes { DEFAULT }
