/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package app.navigation

object UnitCallback : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
