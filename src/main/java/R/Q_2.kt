package R

/** animation's TransitionData (internal there); only the scale part is read here (mask 55: the others defaulted). */
class Q_2(val fade: Any?, val slide: Any?, val scale: M_2?, val hold: Boolean, val effectsMap: Any?, val mask: Int)
