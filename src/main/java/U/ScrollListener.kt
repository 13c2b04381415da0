package U

/** A foundation bring-into-view request. */
interface ScrollListener
