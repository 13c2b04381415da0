package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.ui.ActionHandler

/** The app's 15 routes (ActionHandler kind 6); [onExit] is the home route's header action, a NavCallback. */
fun NavGraphBuilder.appNavGraph(navController: NavHostController, onExit: () -> Unit) {
    ActionHandler(navController, 6, onExit).invoke(this)
}
