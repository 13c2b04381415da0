package Q0

/** The type of ComposeUiNode's setters (Q0.i), held loosely as the node type is internal to ui. */
typealias h_2 = Any
