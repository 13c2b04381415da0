package app.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navigation.RoutePlaceholder
import app.remote.ApiClient
import app.ui2.WindowSizeClass
import coil.compose.AsyncImage

/**
 * Composable lambdas that R8 merged, in compiled form (two parameters, then the composer and the
 * change flags). Kind 0: the grid cell of items[index] (a shot's image key); kind 1: the "home"
 * route's content.
 */
class ItemContentLambda(private val first: Any?, private val kind: Int, private val second: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any {
        val body: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    val key = (first as List<Any?>)[p2 as Int] as String?
                    AsyncImage(
                        model = ApiClient.resolveUrl(key),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                            .clip(RoundedCornerShape(12.dp * (second as WindowSizeClass).scale)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            else -> { { RoutePlaceholder("home") } }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
