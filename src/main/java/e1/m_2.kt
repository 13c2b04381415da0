package e1

/** Stands for ui-text's ImeAction (a value class whose constructor is private): [a] its value. */
class m_2(@JvmField val a: Int)
