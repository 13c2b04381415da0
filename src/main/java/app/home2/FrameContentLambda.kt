package app.home2

import app.remote.ApiClient
import app.widgets.IconLabelButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.oblevo.kiosk.data.model.FrameItem

// Cover image shown inside a frame card; falls back to the border image when no cover is set.
@Composable
internal fun FrameCardContent(item: FrameItem) {
    // Crop fills the card at any aspect ratio, trimming edges instead of letterboxing.
    AsyncImage(
        model = ApiClient.url(item.coverImg ?: item.borderImg),
        contentDescription = item.name,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Filter button; the click goes unchanged to onFilterClick.
 */
@Composable
internal fun FilterBadgeContent(onFilterClick: () -> Unit) {
    IconLabelButton(2131165286, "筛选", onFilterClick)
}
