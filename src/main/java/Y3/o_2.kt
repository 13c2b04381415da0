package Y3

import java.util.concurrent.Executor

/** Retrofit's ExecutorCallbackCall: [A] the callback executor, [b] the delegate call. */
class o_2(val A: Executor, val b: A_2) : e_2
