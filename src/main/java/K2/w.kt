package K2

/** Stands for an unidentified library type R8 named w (the model of an unidentified composable). */
interface w
