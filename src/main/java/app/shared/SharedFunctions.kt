package app.shared

/** ui-util's packInts, under the name the merged code calls it. */
object SharedFunctions {
    fun packInts(val1: Int, val2: Int): Long = androidx.compose.ui.util.packInts(val1, val2)

    /**
     * Restart target named by app.camera2.ComposableWrapper kind 6 (the home template card; declared
     * nowhere else yet, for the merger to reconcile). Nothing in the app builds that kind.
     */
    fun TemplateCard(item: com.oblevo.kiosk.data.model.TemplateItem, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier,
                     composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("no template card restart in this build")
}
