/*
 * Fills a lazy grid with one cell per entry in the shots state, reading the list once per call and
 * passing that same list to both the key and the content lambdas.
 */
package app.shots

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.home.ItemContentLambda
import app.home.ItemLambda
import app.ui2.WindowSizeClass

/** The album grid: one cell per recorded shot, keyed by the shot. */
class ShotsLambda(private val shots: MutableState<List<*>>, private val kind: Int, private val dims: WindowSizeClass) :
    (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = shots.value
        // Key and content share one snapshot, so each index names the same shot in both.
        scope.items(items.size, key = ItemLambda(items, 0)) { index ->
            ItemContentLambda(items, 0, dims).invoke(this, index, currentComposer, 0)
        }
    }
}
