/*
 * Asks the platform whether this app holds a permission, returning the grant constant.
 */
package perms

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecks {
    /** PERMISSION_GRANTED or PERMISSION_DENIED. */
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
