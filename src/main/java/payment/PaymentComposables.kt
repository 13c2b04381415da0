package payment

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object PaymentComposables {
    /** The "payment" route; its screen comes with its own issue. */
    @Composable
    fun PaymentScreen(onPaid: () -> Any, onReselect: () -> Any, onAbandon: () -> Any, viewModel: Any?) = RoutePlaceholder("payment")
}
