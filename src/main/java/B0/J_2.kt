package B0

/** Stands for an unidentified ui-graphics type R8 named J_2 (the graphic of an unidentified composable). */
interface J_2
