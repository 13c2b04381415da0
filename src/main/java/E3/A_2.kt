package E3

/** kotlin's NoWhenBranchMatchedException. */
typealias A_2 = kotlin.NoWhenBranchMatchedException
