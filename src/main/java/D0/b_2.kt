package D0

/** ui-graphics' CanvasDrawScope as the merged draw context reads it: [A] the draw params, c the canvas, d the packed size. */
class b_2(val A: Params) {
    class Params(var c: B0.q_2, var d: Long)
}
