/*
 * Renders the remote photo-upload screen from one RemoteUiState snapshot: a heading and hint, a
 * camera preview that fills the spare height, a wrapping row of actions, then the uploaded key and
 * any error. Which actions appear depends on that state. Without a bitmap, only capture and
 * back-to-home show. With a photo, upload shows until an upload starts or a key exists, a spinner
 * shows while uploading, and retake and home always show. Upload and retake call the view model,
 * which changes the state read here through uiState.value, so each change recomposes this screen.
 */
package app.remote3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.camera.CameraActionLambda
import app.widgets.PrimaryButton
import app.widgets.SecondaryButton
import app.theme.appColors
import app.theme.appDimens

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RemoteScreenContent(
    uiState: androidx.compose.runtime.State<app.remote3.RemoteUiState>,
    photoState: androidx.compose.runtime.MutableState<Bitmap?>,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    context: Context,
    cameraState: androidx.compose.runtime.MutableState<Any?>,
    viewModel: app.remote3.RemoteViewModel,
    onHome: () -> Unit
) {
    // dimens sets the outer padding, the spacing between sections and the preview corner radius
    // below.
    val dimens = appDimens()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.sectionSpacing)
    ) {
        Text(
            text = "远程传图",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineLarge
        )
        Text(
            text = "请拍摄一张清晰的人脸照片，用于远程生成",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // 相机预览区域
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape((20 * dimens.unit).coerceAtLeast(12.dp)))
                .background(appColors().previewBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The preview box takes all height left after the texts, buttons and messages through
            // weight(1f). Its corner radius is 20 times dimens.unit but never below 12.dp, so a
            // unit of 0.5.dp gives 10.dp, which is raised to 12.dp.
            CameraPreview(uiState, photoState, lifecycleOwner, context, cameraState)
        }

        // Buttons wrap onto new rows when they don't fit, centred with 16.dp gaps and 12.dp
        // between rows.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 拍摄
            if (uiState.value.bitmap == null) {
                // Shown only while no bitmap is held. The action is built from cameraState, a
                // fixed code and the view model.
                PrimaryButton("拍摄", CameraActionLambda(cameraState, 0x15, viewModel), icon = 2131165281)
            } else {
                // 上传 + 进度
                if (!uiState.value.uploading && uiState.value.uploadedKey == null) {
                    // Hidden while an upload runs and once a key is recorded, so this button
                    // cannot restart a running or finished upload.
                    PrimaryButton("上传", viewModel::upload, icon = 2131165284)
                }
                // While uploading, the spinner stands where the upload button was. With a key and
                // no upload running, neither shows.
                if (uiState.value.uploading) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                }

                // 重拍
                SecondaryButton("重拍", viewModel::retake, icon = 2131165295)
            }

            // 返回首页
            SecondaryButton("返回首页", onHome, icon = 2131165274)
        }

        // Copied to a local so the null check smart-casts. The key is cut to two lines with an
        // ellipsis.
        val uploadedKey = uiState.value.uploadedKey
        if (uploadedKey != null) {
            Text(
                text = "已上传，图片凭证：" + uploadedKey,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The error sits below the key and is cut at three lines.
        val error = uiState.value.error
        if (error != null) {
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
