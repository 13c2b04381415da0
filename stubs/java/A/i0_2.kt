package A

/** Stand-in for camera-core's OptionsBundle (CameraX is not served here): a read-only copy of the options. */
class i0_2(val options: Map<Any?, Any?>) {
    companion object {
        /** from(config) */
        fun a(config: cameraimpl.MutableOptions): i0_2 = i0_2(LinkedHashMap(config.options))
        fun from(config: cameraimpl.MutableOptions): i0_2 = a(config)
    }
}
