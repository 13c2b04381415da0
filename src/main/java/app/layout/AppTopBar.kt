package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.OrderHolder
import app.ui2.AppTheme

/** The bar over AppRoot's screens: the site's name, as the splash stored it. */
@Composable
fun AppTopBar() {
    Text(
        OrderHolder.siteName.value,
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppTheme.colors.textPrimary,
        style = MaterialTheme.typography.titleMedium,
    )
}
