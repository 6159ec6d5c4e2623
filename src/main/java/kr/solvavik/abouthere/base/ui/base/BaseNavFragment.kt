/*
 * Gives subclasses access to a navigation container that lives in this fragment's child fragment
 * manager under fragmentContainerId: its NavController, its current or primary destination
 * fragment, and a way to inflate a nav graph and install it with a chosen start destination. Each
 * method looks the container up again on every call rather than caching it. Failures are
 * swallowed: an Exception is logged and recorded to Crashlytics, any other Throwable is only
 * logged, and the methods that return a value return null instead. The open hooks at the end do
 * nothing here and exist for subclasses to override.
 */
package kr.solvavik.abouthere.base.ui.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.lib.gclog.gcLogE

abstract class BaseNavFragment(
    @IdRes
    private val fragmentContainerId: Int,
    @NavigationRes
    private val navGraphResId: Int,
    @IdRes
    private val startDestinationId: Int,
    @LayoutRes
    contentLayoutId: Int
): Fragment(contentLayoutId) {

    /**
     * Returns null unless the container's primary navigation fragment is a BaseFragment, so
     * another fragment type also yields null.
     */
    fun primaryNavigationFragmentOrNull(): BaseFragment? {
        return try {
            val containerFragment =
                childFragmentManager.findFragmentById(fragmentContainerId)
            val fragment =
                containerFragment?.childFragmentManager?.primaryNavigationFragment
            (fragment as? BaseFragment)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (t: Throwable) {
            gcLogE(t)
            null
        }
    }


    fun withNavController(block: ((NavController) -> Unit)) {
        // Returns early when the fragment is not attached, because childFragmentManager cannot be
        // used then; block runs only when both the container and its NavController are found.
        if (isAdded.not()) return
        try {
            val containerFragment =
                childFragmentManager.findFragmentById(fragmentContainerId)
            containerFragment?.let { it.findNavControllerOrNull() }?.run { block.invoke(this) }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (t: Throwable) {
            gcLogE(t)
        }
    }

    fun currentNavigationFragmentOrNull(): Fragment? {
        return try {
            // This return leaves the method directly with null, skipping the lookup below.
            if (activity == null || isAdded.not()) return null
            // get(0) throws when the container has no child fragments yet; that exception is
            // caught below, so the result is null.
            childFragmentManager.findFragmentById(fragmentContainerId)
                ?.childFragmentManager
                ?.fragments
                ?.get(0)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (t: Throwable) {
            gcLogE(t)
            null
        }
    }

    /**
     * Inflates graphResId, sets startDestId as its start destination, lets graph adjust it,
     * installs it on the container's controller and then passes that controller to navController.
     * Nothing happens if the fragment is not attached or no controller is found.
     */
    fun navigation(
        bundle: Bundle? = null,
        @IdRes id: Int = fragmentContainerId,
        @NavigationRes graphResId: Int = navGraphResId,
        @IdRes startDestId: Int = startDestinationId,
        graph: ((NavGraph) -> Unit) = {},
        navController: ((NavController) -> Unit) = {}
    ) {
        try {
            if(isAdded.not()) return
            val containerFragment = childFragmentManager.findFragmentById(id)
            containerFragment?.let { fragment ->

                val controller = fragment.findNavControllerOrNull()

                controller?.let { navHostController ->
                    val navInflater = navHostController.navInflater

                    val navGraph = navInflater.inflate(graphResId)

                    // The start destination is set before graph runs, so graph can still change it
                    // or anything else before the graph is installed.
                    navGraph.setStartDestination(startDestId)
                    graph.invoke(navGraph)

                    // With a bundle, setGraph passes it as the start destination's arguments;
                    // without one, the graph is assigned with no arguments.
                    bundle?.let {
                        navHostController.setGraph(navGraph,it)
                    } ?: run { navHostController.graph = navGraph }

                    // Runs only after the new graph is installed, so this callback sees the new
                    // start destination on the controller.
                    navController.invoke(navHostController)
                }
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (t: Throwable) {
            gcLogE(t)
        }
    }

    open fun onTapEvent() {}
    open fun clearStack() {}
    open fun onClear() {}
    open fun changeTabIndex(tabIndex: Int) {}
}
