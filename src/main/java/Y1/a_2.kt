/*
 * Supplies the creation extras that carry no entries.
 */
package Y1

import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle-viewmodel's CreationExtras.Empty. */
object a_2 {
    /**
     * A lookup of any key in these extras finds nothing.
     */
    val b: CreationExtras = CreationExtras.Empty
}
