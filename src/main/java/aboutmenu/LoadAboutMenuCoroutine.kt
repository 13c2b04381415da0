/*
 * Fetches the about menu into the repository; a null response changes nothing.
 */
package aboutmenu

suspend fun loadAboutMenu(repository: AboutMenuRepository) {
    val menu = repository.settingsApi.fetchAboutMenu()
    if (menu != null) {
        repository.uiState.value = menu.list ?: emptyList()
        repository.exitPassword = menu.exitPassword.orEmpty()
    }
}
