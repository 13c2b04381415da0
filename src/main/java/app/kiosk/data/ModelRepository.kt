package app.kiosk.data

/** Something ActionRunner refreshes by reference; nothing in the app hands one over yet. */
interface ModelRepository {
    fun refresh()
}
