package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stands for a route's screen until the screen itself is in the build: it shows the route's name,
 * and a tap runs [onTap], the screen's main way on, where it has one.
 */
@Composable
fun RoutePlaceholder(route: String, onTap: (() -> Any)? = null) {
    val tap = if (onTap == null) Modifier else Modifier.clickable { onTap() }
    Box(Modifier.fillMaxSize().then(tap), contentAlignment = Alignment.Center) { Text(route) }
}
