/*
 * Handles screen callbacks that carry a value, with the step chosen at construction. Steps 0 and 1
 * store a TemplateItem or Bitmap in OrderHolder, open "camera" or "preview", and return Unit.
 */
package app.navigation

import android.graphics.Bitmap
import b2.t_2
import b2.y_2
import com.oblevo.kiosk.data.model.TemplateItem
import b2.*

class RouteCallback(private val navController: y_2, private val step: Int) : Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any = when (step) {
        0 -> {
            val item = obj as TemplateItem
            OrderHolder.selectedTemplate = item
            y_2.k(navController, "camera", null, 6)
            Unit
        }
        1 -> {
            val bmp = obj as Bitmap
            OrderHolder.capturedPhoto = bmp
            y_2.k(navController, "preview", null, 6)
            Unit
        }
        // Every step from 2 up returns a Boolean: true when navController.m has no key for the
        // t_2's Q. An argument of any other type throws at the cast.
        2 -> {
            val route = obj as t_2
            navController.m.containsKey(route.Q).not()
        }
        else -> {
            val details = obj as t_2
            navController.m.containsKey(details.Q).not()
        }
    }
}
