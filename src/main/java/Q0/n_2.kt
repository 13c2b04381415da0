package Q0

/** The layout node factory's type (ComposeUiNode.Constructor; the node type is internal to ui). */
typealias n_2 = () -> Any
