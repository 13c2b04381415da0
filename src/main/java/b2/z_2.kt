package b2

/**
 * The object that a navigation-library lambda, merged by R8 into NavCallback step 24, creates.
 * The library class is unidentified and no app code runs that step.
 */
class z_2
