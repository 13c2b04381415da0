package a0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * foundation's lazy-layout measure scope over a subcompose scope. Its implementation is internal
 * to foundation (the interface is sealed) and no app code measures a lazy layout through here.
 */
@OptIn(ExperimentalFoundationApi::class)
fun u_2(factory: p_2, scope: SubcomposeMeasureScope): LazyLayoutMeasureScope =
    throw UnsupportedOperationException("foundation's lazy layout measure scope is internal")
