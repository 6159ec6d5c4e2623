/*
 * Hosts the black-area screens in one activity, building their navigation graph in code. The
 * companion's startActivity puts a directory id and an area code and name into the intent.
 * onCreate logs a load event and then builds the graph. The graph starts at the home screen unless
 * a positive directory id was passed, in which case it opens the list screen directly with those
 * values as arguments.
 */
package kr.solvavik.abouthere.black.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.analytics.model.hackle.HackleBlack
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.model.data.BlackAreaData
import kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment
import kr.solvavik.abouthere.black.presentation.list.BlackListFragment
import kr.solvavik.abouthere.black.presentation.list.BlackListFragmentArgs

@AndroidEntryPoint
class BlackActivity : Hilt_BlackActivity(R.layout.activity_black) {

    private val areaCode by lazy {
        intent.getStringExtra(EXTRA_AREA_CODE)
    }

    private val areaName by lazy {
        intent.getStringExtra(EXTRA_AREA_NAME)
    }

    fun setupNavGraph() {
        // A missing extra yields -1, which fails the positive check below and so leads to the home
        // start.
        val directoryId = intent.getIntExtra(EXTRA_DIRECTORY_ID, -1)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_black_fragment) as NavHostFragment).navController
        // black_navigation: home, and the list it opens
        val navGraph = navController.createGraph(R.id.black_navigation, R.id.navigation_black_home) {
            fragment<BlackHomeFragment>(R.id.navigation_black_home) {
                action(R.id.action_black_home_to_black_list) { destinationId = R.id.navigation_black_list }
            }
            fragment<BlackListFragment>(R.id.navigation_black_list)
        }

        // Only start at the list screen when a valid directory id was passed
        if(directoryId > 0) {
            val listNavId = R.id.navigation_black_list

            val areaData = BlackAreaData(
                intent.getStringExtra(EXTRA_AREA_CODE),
                intent.getStringExtra(EXTRA_AREA_NAME)
            )

            // The start destination must be switched before setGraph, because the arguments passed
            // there go to whichever destination is the start.
            navGraph.setStartDestination(listNavId)
            // The arguments are packed into a Bundle so the list screen can read the directory id
            // and area data on launch.
            navController.setGraph(navGraph, BlackListFragmentArgs(directoryId, areaData).toBundle())
        } else {
            navController.setGraph(navGraph, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load event is recorded before navigation setup, once per onCreate call.
        analyticsManager.onLoad(HackleBlack.Load)
        setupNavGraph()
    }

    companion object {
        const val EXTRA_DIRECTORY_ID = "extra_directgory_id"
        const val EXTRA_AREA_CODE = "extra_area_code"
        const val EXTRA_AREA_NAME = "extra_area_name"

        /**
         * For example, directoryId 12 opens the list for that directory. A null or 0 directoryId
         * opens the home screen instead.
         */
        fun startActivity(context: Context, directoryId: Int?, code: String?, name: String?) {
            val intent = Intent(context, BlackActivity::class.java)
            intent.putExtra(EXTRA_DIRECTORY_ID, directoryId)
            intent.putExtra(EXTRA_AREA_CODE, code)
            intent.putExtra(EXTRA_AREA_NAME, name)
            context.startActivity(intent)
        }
    }
}
