package d0

/** Stands for foundation's legacy TextFieldState (internal): [u] is its onImeActionPerformed. */
class q0_2(@JvmField val u: (e1.m_2) -> Unit)
