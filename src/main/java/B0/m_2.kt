package B0

/** ui-graphics' BlendModeColorFilterHelper (API 29): a.a(color, mode) makes the platform filter; mode 5 = SrcIn. */
object m_2 {
    object a {
        fun a(color: Long, mode: Int): android.graphics.ColorFilter =
            android.graphics.BlendModeColorFilter(E_2.A(color), if (mode == 5) android.graphics.BlendMode.SRC_IN else android.graphics.BlendMode.SRC_OVER)
    }
}
