package B2

/** The owner of a merged `Flow.map {}` collector (mode 0); not known, nothing in the app collects through it. */
class d_2
