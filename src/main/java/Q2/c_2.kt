package Q2

/** Stands for an unidentified library type R8 named c_2 (the target of ComposableRouter's last kind). */
interface c_2
