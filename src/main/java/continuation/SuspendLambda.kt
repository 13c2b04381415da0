package continuation

/** The stdlib's SuspendLambda (internal there): the compiled suspend lambda a flow operator is given. */
abstract class SuspendLambda
