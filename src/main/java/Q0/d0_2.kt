package Q0

/** Stands for ui's Owner (internal there, the AndroidComposeView side of a composition). */
interface d0_2
