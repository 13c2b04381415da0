package R0

/** compose-ui's frame clock over a Choreographer (internal there). */
class ChoreographerHolder(val choreographer: Any)
