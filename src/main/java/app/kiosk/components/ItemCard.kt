/*
 * Shows a template in a clickable Material 3 card tinted with the theme's card colour;
 * PaymentComposables.l draws the card's contents from the item.
 */
package app.kiosk.components

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui2.AppTheme
import com.oblevo.kiosk.data.model.TemplateItem
import ui.PaymentComposables

/** A template of the catalogue; a tap picks it. */
@Composable
fun ItemCard(item: TemplateItem, onClick: () -> Unit, modifier: Modifier) {
    // The whole card is the tap target, and the caller's modifier sizes and places it.
    Card(onClick = onClick, modifier = modifier, colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardColor)) {
        PaymentComposables.l(item, currentComposer, 0)
    }
}
