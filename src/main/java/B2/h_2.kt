package B2

/** The owner of a merged `Flow.map {}` collector (mode 1); not known, nothing in the app collects through it. */
class h_2
