package a

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object PaymentComposables {
    /** navigation's NavGraph.findStartDestination */
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
