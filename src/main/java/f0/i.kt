package f0

/** Stands for an unidentified foundation text-selection info type. */
interface i
