/*
 * Inflates the home navigation graph and checks that the actions used by the ticket home, the
 * ticket category and the space home screens exist on those nodes and lead to the expected
 * destinations.
 */
package kr.solvavik.abouthere.ticket.presentation.home

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragmentDirections
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home's graph holds the actions that the ticket and space screens in it navigate by, each to its screen. */
@RunWith(RobolectricTestRunner::class)
class TicketHomeNavigationTest {

    @Test
    fun theTicketAndSpaceScreens_findTheirActions_inTheHomesGraph() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A graph with fragment destinations can only be inflated once a fragment navigator is
        // registered, and it needs an activity and a fragment manager to build.
        val controller = NavController(activity).apply {
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val graph = controller.navInflater.inflate(R.navigation.home_navigation)
        // Looks up the action id carried by the generated directions on the source node. If either
        // the node or the action is missing, the non-null assertion fails the test.
        fun NavGraph.target(from: Int, directions: NavDirections) = findNode(from)!!.getAction(directions.actionId)!!.destinationId

        assertEquals(R.id.navigation_ticket_category,
            graph.target(R.id.navigation_ticket_home, TicketHomeFragmentDirections.actionTicketHomeToTicketCategory(11)))
        assertEquals(R.id.navigation_ticket_home,
            graph.target(R.id.navigation_ticket_category, TicketCategoryFragmentDirections.actionNavigationTicketCategoryToNavigationTicketHome()))
        // The space home screen's action to the space list is in this same home graph.
        assertEquals(R.id.navigation_space_list,
            graph.target(R.id.navigation_space_home, SpaceHomeFragmentDirections.actionSpaceHomeToSpaceList(1)))
    }
}
