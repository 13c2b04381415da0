package com.oblevo.kiosk

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The whole visit on the running kiosk (a wide screen with a printer) over the backend stand-in, then the other screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class KioskFlowTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    @Test
    fun aVisitorTakesPaysAndCollectsAPhotoThenTheOtherScreensOpen() {
        // Planted before the activity starts, so the splash and screensaver routes are already
        // logged.
        val route = routeLog()
        val activity = kioskAtHome(route)
        activity.tap("Cartoon")
        activity.await { route() == "camera" && "内置摄像头" in allTexts() }
        activity.tap("拍照")
        activity.await { route() == "preview" }
        activity.tap("下一步")
        activity.await { route() == "frame" && "Gold" in allTexts() }
        // the first sticker (the thumbnails carry no text), then a frame
        val sticker = activity.semanticsNodes().first { it.texts().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The thumbnail has no text to find it by, so its OnClick action is invoked directly
        // instead of a touch.
        sticker.config[SemanticsActions.OnClick].action!!.invoke()
        activity.tap("Gold")
        activity.tap("确认生成")
        activity.await { route() == "payment" }
        activity.tap("电子版 ¥9.9")
        activity.await { "支付二维码" in descriptions() }
        // The order made for this visit, kept to pay it now and to look it up later.
        val orderNo = OrderHolder.orderNo!!
        backend.call("test/pay?order_sn=$orderNo")
        activity.await { route() == "print" }
        activity.tap("开始打印")
        activity.tap("完成")
        activity.await { route() == "result" && "已存入相册" in allTexts() }
        activity.tap("换个边框")
        activity.await { route() == "edit" }
        activity.tap("确认合成")
        activity.await { "合成完成" in allTexts() }
        activity.tap("返回")
        activity.await { route() == "result" }
        activity.tap("完成")
        // Finishing the visit is expected to clear the held order number.
        activity.await { route() == "home" && OrderHolder.orderNo == null }

        activity.tap("最近拍摄")
        activity.await { route() == "album" && semanticsNodes().any { it.config.contains(SemanticsProperties.CollectionInfo) } }
        activity.tap("返回首页")
        activity.tap("查看电子版")
        activity.await { route() == "view" }
        activity.type("订单号", orderNo)
        activity.tap("查看")
        activity.await { "微信扫一扫，保存电子版到手机" in allTexts() }
        activity.tap("返回首页")
        activity.tap("上传照片")
        activity.tap("拍摄")
        activity.tap("上传")
        activity.await { allTexts().any { it.startsWith("已上传，图片凭证：upload/") } }
        activity.tap("返回首页")
        activity.await { route() == "home" }
        activity.tap("关于")
        // The about entries sit in a popup window, so texts are read from every window.
        activity.await { allTexts(allWindows = true).containsAll(listOf("Help", "Privacy", "系统设置", "退出")) }
    }
}
