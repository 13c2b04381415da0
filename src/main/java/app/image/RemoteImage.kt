package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.remote.ApiClient
import coil.compose.AsyncImage

/** The image behind an object key (file/access) or an absolute URL, loaded by Coil. */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    AsyncImage(ApiClient.resolveUrl(url), contentDescription, modifier, contentScale = contentScale)
