package app.input

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.order.ui.OrderViewModel
import app.order.ui.ViewUiState
import app.remote.ApiClient
import app.theme.appDimens
import app.widgets.PrimaryButton
import app.widgets.SecondaryButton
import coil.compose.AsyncImage

/**
 * Interim copy of the order look-up page (print.PrintPreviewComposable case 1, same parameters),
 * while PrintPreviewComposable stays outside the build for its print page's missing panes; the
 * "view" route shows this until then.
 */
@Composable
internal fun OrderLookupPage(onBackHome: () -> Unit, viewModel: OrderViewModel, uiState: State<ViewUiState>, title: String?, qrCode: State<Bitmap?>) {
    val sizes = appDimens()
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState()).padding(sizes.padding),
        verticalArrangement = Arrangement.spacedBy(sizes.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("扫码查看电子版", style = MaterialTheme.typography.headlineLarge)
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
            OutlinedTextField(uiState.value.input, viewModel::updateInput, Modifier.weight(1f), label = { Text("订单号") }, singleLine = true)
            PrimaryButton("查看", viewModel::submit)
        }
        val state = uiState.value
        if (state.loading) CircularProgressIndicator()
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.data?.let { data ->
            data.template?.name?.let { Text("模板：$it") }
            if (title != null) {
                AsyncImage(ApiClient.resolveUrl(title), null, Modifier.fillMaxWidth().heightIn(max = sizes.screenHeight * 0.4f), contentScale = ContentScale.Fit)
            }
            qrCode.value?.let { Image(it.asImageBitmap(), null, Modifier.width(sizes.qrSize)) }
            Text("微信扫一扫，保存电子版到手机")
        }
        SecondaryButton("返回首页", onBackHome)
    }
}
