package kr.solvavik.abouthere.base.extension

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

/**
 *  현재 목적지에 해당 액션이 있을 때만 이동하도록 함
 */
fun NavController.navigateSafe(direction: NavDirections, navOptions: NavOptions? = null) {
    // Skips navigation when there is no current destination or it lacks the action, avoiding an
    // exception on double taps.
    val action = currentDestination?.getAction(direction.actionId)
    action?.run { navigate(direction, navOptions) }
}

/**
 *  해당 프래그먼트가 존재할 경우만 상위 이동 가능하도록 함
 */
fun NavController.navigateUpSafe(currentFragmentResId: Int?) {

    // Navigates up only if still on the expected fragment; a null id matches only when there is no
    // current destination.
    if (currentDestination?.id == currentFragmentResId) {
        navigateUp()
    }
}

/**
 * destinationId가 현재 그래프에 있을 때만 이동하도록 함
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    // 0 means no action was found for resId; navigation then never happens.
    val destinationId = currentDestination?.getAction(resId)?.destinationId ?: 0
    val currentNode = currentDestination
    if (currentNode != null) {
        // A graph destination is searched itself; otherwise the target must be in the current
        // node's parent graph.
        val currentGraph = if (currentNode is NavGraph) currentNode else currentNode.parent
        if (destinationId != 0 && currentGraph != null && currentGraph.findNode(destinationId) != null) {
            navigate(resId, args)
        }
    }
}
