/*
 * Shows a full-screen message taken from OrderHolder.errorMessage, with a fixed fallback text when
 * that is null. Below the message is one button that calls the restart callback it is given.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.OrderHolder

object ErrorScreens {
    /** The "error" route: why the device may not run, and a restart that goes back to the splash. */
    @Composable
    fun RestartScreen(onRestart: () -> Any) {
        // The message and the button are centred vertically, with 24 dp between them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                OrderHolder.errorMessage ?: "设备暂不可用",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.titleLarge,
            )
            // onRestart may return a value. The wrapping lambda discards it so the call fits
            // Button's Unit-returning onClick.
            Button(onClick = { onRestart() }) { Text("重新启动") }
        }
    }
}
