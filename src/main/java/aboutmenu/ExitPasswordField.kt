package aboutmenu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.IntRect
import kotlin.math.max
import kotlin.math.min

/**
 * Renders an editable single-line password [TextField] bound to this mutable string state.
 */
@Composable
fun MutableState<String>.EditTextField() {
    val oldValue = value
    TextField(
        value = oldValue,
        onValueChange = { value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("密码") },
        visualTransformation = PasswordVisualTransformation(),
        singleLine = true
    )
}

/**
 * Sets this state to the transform origin of [menuBounds] relative to [anchorBounds].
 *
 * On each axis the pivot is the midpoint of the overlap of both ranges, as a fraction of the
 * menu's extent. Without overlap the pivot is 1 when the menu ends before the anchor starts and
 * 0 when it starts after the anchor ends; a menu of zero extent gives 0.
 */
internal fun MutableState<TransformOrigin>.updateTransformOrigin(anchorBounds: IntRect, menuBounds: IntRect) {
    val pivotX = if (menuBounds.left < anchorBounds.right) {
        if (menuBounds.right <= anchorBounds.left) {
            1f
        } else if (menuBounds.right - menuBounds.left != 0) {
            val overlapMidX = (min(anchorBounds.right, menuBounds.right) + max(anchorBounds.left, menuBounds.left)) / 2
            (overlapMidX - menuBounds.left).toFloat() / (menuBounds.right - menuBounds.left)
        } else {
            0f
        }
    } else {
        0f
    }

    val pivotY = if (menuBounds.top < anchorBounds.bottom) {
        if (menuBounds.bottom <= anchorBounds.top) {
            1f
        } else if (menuBounds.bottom - menuBounds.top != 0) {
            val overlapMidY = (min(anchorBounds.bottom, menuBounds.bottom) + max(anchorBounds.top, menuBounds.top)) / 2
            (overlapMidY - menuBounds.top).toFloat() / (menuBounds.bottom - menuBounds.top)
        } else {
            0f
        }
    } else {
        0f
    }

    value = TransformOrigin(pivotX, pivotY)
}
