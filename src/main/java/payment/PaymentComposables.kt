/*
 * Draws a bold amount label in a given colour as a restartable composable group under a fixed key.
 */
package payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.kiosk.ui.HomeComposableLambda
import composition.ComposableLambdas

object PaymentComposables {
    /** An amount's label in [color] (a packed Color), in compiled form. */
    fun amountLabel(modifier: Modifier, text: String, color: Long, composer: Composer, changed: Int) =
        ComposableLambdas.restartable(composer, -1597614313, HomeComposableLambda(modifier, text, color, changed)) {
            // The packed Long is read as the raw ULong bits of a Color.
            Text(text, modifier, Color(color.toULong()), fontWeight = FontWeight.Bold)
        }
}
