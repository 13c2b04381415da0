package app.print.result

// 打印结果页的 UI 状态。
data class ResultUiState(
    val recorded: Boolean,        // 图片 key 已写入 recorded 存储
    val printing: Boolean,        // 打印中
    val printDone: Boolean,       // 打印完成
    val canPrint: Boolean,        // 当前支付是否可打印
    val needUpgrade: Boolean,     // 需要升级才能打印
    val upgradeQr: String?,       // 升级补差价二维码内容（null 表示未生成）
    val upgradeDiff: Double,      // 打印价与电子价的差额，保留两位小数
    val upgrading: Boolean,       // 升级单生成中（防重复点击）
    val upgradeError: String?,    // 升级单生成失败的错误文案
)
