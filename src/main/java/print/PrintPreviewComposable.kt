/*
 * Renders one of two full-screen kiosk layouts chosen by caseIndex, using loosely typed
 * constructor arguments that each branch casts to the types it needs. Branch 0 builds a print
 * screen from a preview pane and a control pane. On wide windows they sit side by side, and
 * otherwise they stack in a scrolling column. Branch 1 is an order lookup screen: typing and the
 * button go to the OrderViewModel, and the screen redraws from its ViewUiState, showing progress,
 * an error, or the found order with its image and a QR bitmap.
 */
package print

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.widgets.AppCard
import app.widgets.PrimaryButton
import app.widgets.SecondaryButton
import app.image.RemoteImage
import app.order.ui.OrderViewModel
import app.order.ui.ViewUiState
import app.theme.CardLevel
import app.ui2.AppTheme
import app.ui2.WindowSizes

/**
 * Holds every input so invoke() can be called as a composable. The meaning of viewModel, uiState
 * and qrCodeState depends on caseIndex, and any caseIndex other than 0 or 1 draws nothing.
 */
class PrintPreviewComposable (
    private val caseIndex: Int,
    private val onBackHome: () -> Unit,
    private val viewModel: Any,
    private val uiState: State<*>,
    private val imageKey: String?,
    private val qrCodeState: Any,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            // 打印页：宽屏左右排列，窄屏上下排列
            0 -> {
                val sizeClass = WindowSizes.sizeClass()
                // In branch 0 the viewModel slot carries the secondary-action callback and
                // qrCodeState carries the PrintViewModel. These casts check only the outer type,
                // so passing the wrong kind of argument fails here with ClassCastException.
                val onSecondary = viewModel as () -> Unit
                val printState = uiState as MutableState<*>
                val printViewModel = qrCodeState as PrintViewModel
                // Wrapping each pane in a lambda that takes a Modifier lets both layouts below
                // reuse the same panes while each supplies its own sizing.
                val preview: @Composable (Modifier) -> Unit = { modifier ->
                    PrintPreviewPane(sizeClass, imageKey, modifier)
                }
                val controls: @Composable (Modifier) -> Unit = { modifier ->
                    PrintControlPane(sizeClass, onBackHome, onSecondary, printState, printViewModel, modifier)
                }
                if (sizeClass.isWide) {
                    Row(
                        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(sizeClass.padding),
                        horizontalArrangement = Arrangement.spacedBy(sizeClass.spacing),
                    ) {
                        // Equal weights split the row width in half between preview and controls,
                        // after the spacing is taken out.
                        preview(Modifier.weight(1f).fillMaxSize())
                        controls(Modifier.weight(1f).fillMaxSize())
                    }
                } else {
                    Column(
                        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
                            .verticalScroll(rememberScrollState()).padding(sizeClass.padding),
                        verticalArrangement = Arrangement.spacedBy(sizeClass.spacing),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The preview is capped at 42% of the screen height, for example 420 dp on
                        // a 1000 dp screen, so the controls stay within reach in the scrolling
                        // column.
                        preview(Modifier.fillMaxWidth().heightIn(max = sizeClass.screenHeight * 0.42f))
                        controls(Modifier.fillMaxWidth())
                    }
                }
            }
            // 扫码查看电子版页面
            1 -> {
                val sizeClass = WindowSizes.sizeClass()
                // Branch 1 expects the OrderViewModel, a State holding its ViewUiState, and a
                // caller-owned MutableState for the QR bitmap; the QR card appears only while that
                // bitmap is non-null.
                val orderViewModel = viewModel as OrderViewModel
                val viewState = uiState as State<ViewUiState>
                val qrCode = qrCodeState as MutableState<Bitmap?>
                Column(
                    Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
                        .verticalScroll(rememberScrollState()).padding(sizeClass.padding),
                    verticalArrangement = Arrangement.spacedBy(sizeClass.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        "扫码查看电子版",
                        color = MaterialTheme.colorScheme.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The field shows the view state's input and sends each edit to
                        // updateInput, so the text changes only once the view model updates that
                        // state.
                        OutlinedTextField(
                            value = viewState.value.input,
                            onValueChange = orderViewModel::updateInput,
                            modifier = Modifier.weight(1f),
                            label = { Text("订单号") },
                            singleLine = true,
                        )
                        PrimaryButton("查看", orderViewModel::submit)
                    }
                    // Reading viewState.value once gives loading, error and data from the same
                    // snapshot. They are checked independently, so the spinner, the error text and
                    // the results can all show at the same time.
                    val uiStateValue = viewState.value
                    if (uiStateValue.loading) CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                    uiStateValue.error?.let {
                        Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge)
                    }
                    uiStateValue.data?.let { data ->
                        data.template?.name?.let {
                            Text(
                                "模板：$it",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // The image box is capped at 40% of the screen height and clipped with
                        // corners of 20 percent of its size.
                        Box(
                            Modifier.fillMaxWidth().heightIn(max = sizeClass.screenHeight * 0.4f)
                                .clip(RoundedCornerShape(20)).background(AppTheme.colors.surface),
                            contentAlignment = Alignment.Center,
                        ) {
                            // When imageKey is null the box stays empty.
                            if (imageKey != null) RemoteImage(imageKey, null, Modifier.fillMaxSize(), ContentScale.Fit)
                        }
                        // The card's width comes from the size class's qrSize, independent of the
                        // bitmap's own pixel size.
                        qrCode.value?.let { bitmap ->
                            AppCard(Modifier.width(sizeClass.qrSize), level = CardLevel.Raised) {
                                Image(bitmap = bitmap.asImageBitmap(), contentDescription = null)
                            }
                        }
                        Text("微信扫一扫，保存电子版到手机", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }

                    // The back button sits outside the data block, so it shows in every state,
                    // including before any lookup.
                    SecondaryButton("返回首页", onBackHome)
                }
            }
        }
    }
}
