package app.support

/** Two references that a library runnable (DispatchRunnable kind 4) clears; which library holds them is not known. */
class ReferencePair(var first: Any?, var second: Any?)
