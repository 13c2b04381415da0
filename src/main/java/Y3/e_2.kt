package Y3

/** Retrofit's Call as the merged callbacks name it. */
interface e_2
