/*
 * Hosts the section's screens in one activity whose navigation graph is built in code. Callers
 * open it through the companion helpers, optionally with a facility id. onCreate reads that id and
 * passes it as a Bundle, which becomes the arguments of the home start destination.
 * setGraphWithStartDestination finds the nav host, builds the graph with home as its start and
 * attaches it, logging and reporting any failure instead of throwing.
 */
package kr.solvavik.abouthere.mango.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavGraphBuilder
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.ui.area.AreaListFragment
import kr.solvavik.abouthere.mango.ui.eatdeal.EatDealFragment
import kr.solvavik.abouthere.mango.ui.home.HomeFragment
import kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment
import kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment
import kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment
import kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class MangoActivity : Hilt_MangoActivity(R.layout.activity_mango) {

    companion object {
        /**
         * The same key is used for the intent extra and for the start-destination Bundle, so home
         * reads the name the caller used.
         */
        const val EXTRA_FACILITY = "facilityId"

        fun startActivity(context: Context) {
            val intent = Intent(context, MangoActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * onCreate treats -1 as no id, so passing -1 behaves like startActivity.
         */
        fun startFacilityActivity(context: Context, facilityId: Int) {
            val intent = Intent(context, MangoActivity::class.java)
            intent.putExtra(EXTRA_FACILITY, facilityId)
            context.startActivity(intent)
        }
    }

    /**
     * Each call replaces the controller's graph; args, when given, become the arguments of the
     * home start destination.
     */
    fun initNavGraph(args: Bundle? = null) {
        setGraphWithStartDestination(
            R.id.nav_host_fragment,
            {
                // mango_navigation: home and the screens it opens
                fragment<HomeFragment>(R.id.navigation_home) {
                    // An action id only works from the destination that declares it (or from the
                    // graph). The magazine and map screens declare none, so they are left by going
                    // back or by destination id.
                    action(R.id.action_home_to_area_list) { destinationId = R.id.navigation_area_list }
                    action(R.id.action_home_to_eat_deal_list) { destinationId = R.id.navigation_eat_deal_list }
                    action(R.id.action_home_to_magazine_list) { destinationId = R.id.navigation_magazine_list }
                    action(R.id.action_home_to_restaurant_list) { destinationId = R.id.navigation_restaurant_list }
                }
                fragment<AreaListFragment>(R.id.navigation_area_list) {
                    action(R.id.action_area_list_to_home) { destinationId = R.id.navigation_home }
                    action(R.id.action_area_list_to_restaurant_list) { destinationId = R.id.navigation_restaurant_list }
                }
                fragment<EatDealFragment>(R.id.navigation_eat_deal_list) {
                    action(R.id.action_eat_deal_list_to_eat_deal_map) { destinationId = R.id.navigation_mango_eat_deal_map }
                }
                fragment<MagazineFragment>(R.id.navigation_magazine_list)
                fragment<RestaurantFragment>(R.id.navigation_restaurant_list) {
                    action(R.id.action_restaurant_list_to_area_list) { destinationId = R.id.navigation_area_list }
                    action(R.id.action_restaurant_list_to_restaurant_map) { destinationId = R.id.navigation_mango_restaurant_map }
                }
                fragment<EatDealMapFragment>(R.id.navigation_mango_eat_deal_map)
                fragment<RestaurantMapFragment>(R.id.navigation_mango_restaurant_map)
            },
            R.id.navigation_home,
            args
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.run {
            // -1 is the default when the extra is missing. For example,
            // startFacilityActivity(context, 42) yields 42 and a Bundle holding facilityId = 42;
            // plain startActivity yields -1 and no arguments.
            val facilityId = getIntExtra(EXTRA_FACILITY, -1)

            if(facilityId == -1){
                initNavGraph()
            }else{
                val bundle = Bundle().apply { putInt(EXTRA_FACILITY, facilityId) }
                initNavGraph(bundle)
            }
        }

    }

    // Inflates the graph, overrides its start destination and attaches it to the nav host
    fun FragmentActivity.setGraphWithStartDestination(
        @IdRes containerId: Int,
        graphBuilder: NavGraphBuilder.() -> Unit,
        @IdRes startDestId: Int,
        data: Bundle? = null
    ) {
        try {
            // A missing nav host fragment or controller returns quietly and leaves no graph set.
            val fragment = supportFragmentManager.findFragmentById(containerId) ?: return
            val controller = fragment.findNavControllerOrNull() ?: return
            // Runs graphBuilder to create a graph with id mango_navigation and startDestId as its
            // start.
            val graph = controller.createGraph(R.id.mango_navigation, startDestId, graphBuilder)
            graph.setStartDestination(startDestId)
            if (data != null) {
                controller.setGraph(graph, data)
            } else {
                controller.graph = graph
            }
        } catch (e: Exception) {
            // Exceptions are logged and sent to Crashlytics; other Throwables are only logged.
            // Neither is rethrown, so a failure leaves the activity without a graph.
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

}
