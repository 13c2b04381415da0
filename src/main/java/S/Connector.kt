package S

/** animation-core's Transition: its child transitions and animations. */
class Connector(val observers: MutableList<Connector> = mutableListOf(), val handlers: MutableList<HandlerEntry> = mutableListOf())
