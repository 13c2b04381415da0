package actions

import app.kiosk.ui.FilterSelectLambda
import com.oblevo.kiosk.data.model.TemplateCategoryItem
import com.oblevo.kiosk.data.model.TemplateTopicItem

/**
 * A filter chip of the lists: 7 a category (its key), 8 a topic (its id as text), 9 a style tag.
 * These are kinds 7 to 9 of app.camera.CameraActionLambda, which is not in the build yet.
 */
class ChipItemClickAction(private val handler: FilterSelectLambda, private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        handler(
            when (kind) {
                7 -> (item as TemplateCategoryItem).category
                8 -> (item as TemplateTopicItem).id.toString()
                else -> item as String?
            }
        )
    }
}
