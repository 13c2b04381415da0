package e1

/** Stands for ui-text's ImeOptions: [e] is its ime action's value. */
class n_2(@JvmField val e: Int)
