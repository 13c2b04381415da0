/*
 * Checks the typed password against the repository's exit password. On a match it opens the home
 * screen; otherwise it shows a short error toast.
 */
package aboutmenu

import android.content.Context
import android.content.Intent
import android.widget.Toast

internal suspend fun checkExitPassword(
    repository: AboutMenuRepository,
    passwordInput: String,
    context: Context
) {
    val passwordValid = if (repository.exitPassword == "") true else {
        passwordInput == repository.exitPassword
    }
    if (passwordValid) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // NEW_TASK is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } else {
        Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show()
    }
}
