package f0

/** Stands for an unidentified foundation text-selection state type. */
interface j_2
