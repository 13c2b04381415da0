package C3

/** kotlinx-coroutines' FlowCollector as the R8-merged code names it. */
interface g_2
