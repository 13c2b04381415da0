package f0

/** The when-mapping R8 made for d0.E_2 (Cursor 1, SelectionStart 2, SelectionEnd 3). */
object K_2 {
    @JvmField val `$SwitchMap$d0$E_2` = intArrayOf(1, 2, 3)
}
