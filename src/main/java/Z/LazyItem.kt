package Z

/** foundation's lazy grid interval content: the key per index and the item's composable. */
class LazyItem(val types: LazyItemTypes, val key: (Int) -> Any, val content: Any)
