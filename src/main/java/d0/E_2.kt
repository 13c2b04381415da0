package d0

/** Stands for foundation's selection Handle (internal). */
enum class E_2 { Cursor, SelectionStart, SelectionEnd }
