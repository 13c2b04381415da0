package a0

/** foundation's cached item content: the key and the index it was last seen at. */
class o_2(val a: Any, var c: Int)
