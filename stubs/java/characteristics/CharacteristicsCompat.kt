package characteristics

import android.hardware.camera2.CameraCharacteristics

/** Stand-in for CameraX's camera2 CameraCharacteristicsCompat (CameraX is not served here). */
class CharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun get(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}
