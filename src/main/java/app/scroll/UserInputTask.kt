/*
 * Runs userInputBlock with offset inside a UserInput-priority scroll on state's scrollable.
 */
package app.scroll

class UserInputTask(
    private val state: ScrollState,
    private val offset: Long
) {

    suspend fun run() {
        state.scrollable.scroll(app.framework2.MutatePriority.UserInput) {
            userInputBlock(state, offset, this)
        }
    }
}
