/*
 * Opens a map screen for one stored map record: a caller passes the record's index as an extra,
 * and onCreate reads it back, loads and decrypts the stored JSON off the main thread, and parses
 * it into ForeignMapData. The parsed mode picks which of two fragment destinations the navigation
 * graph starts at. The activity's whole extras bundle is then handed to that start fragment as its
 * arguments. The injected largeObjectManager supplies both the DAO and the decryption key, and
 * Hilt fills it during super.onCreate, before the flow uses it.
 */
package kr.solvavik.abouthere.foreign.presentation.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.extension.gson
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class MapActivity: Hilt_MapActivity(R.layout.activity_map) {

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    companion object {
        /**
         * Key for the Long record index; onCreate reads it back with getLong, and it also reaches
         * the start fragment inside the forwarded extras.
         */
        const val EXTRA_MAP_DATA = "foreign_map_data"

        const val MAX_ZOOM_LEVEL = 21f
        const val MIN_ZOOM_LEVEL = 5f

        /**
         * A null context makes this a no-op. The isShowRoomSelectButton flag travels in the same
         * extras, so the start fragment receives it through the bundle passed to setGraph.
         */
        fun startActivity(context: Context?, mapDataIdx: Long?, isShowRoomSelectButton: Boolean = true) {
            gcLogD("startActivity $mapDataIdx, $isShowRoomSelectButton")
            context ?: return

            Intent(context, MapActivity::class.java).apply {

                putExtras(bundleOf(EXTRA_MAP_DATA to mapDataIdx))
                putExtra("isShowRoomSelectButton", isShowRoomSelectButton)

                context.startActivity(this)
            }
        }

        /**
         * This variant puts no room-select flag in the extras. When a launcher is given, the
         * caller gets the activity's result through it; otherwise the activity starts plainly.
         */
        fun startActivity(context: Context?, mapDataIdx: Long?, activityResultLauncher: ActivityResultLauncher<Intent>?) {
            context ?: return

            val intent = Intent(context, MapActivity::class.java).apply {

                putExtras(bundleOf(EXTRA_MAP_DATA to mapDataIdx))
            }

            if(activityResultLauncher == null) {
                context?.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only when the intent has no extras at all; the flow then emits null and the detail
        // map is chosen.
        val idx = intent.extras?.getLong(EXTRA_MAP_DATA)

        // Loads the encrypted map data stored under idx, decrypts it and parses it from JSON
        flow {
            emit(idx?.let{
                withContext(Dispatchers.IO) {
                    // A missing row leaves this block null, so the screen falls back to the detail
                    // map as well.
                    largeObjectManager.dao.selectByIdx(it) ?.let { encryption ->

                        val gsonStr = encryption.encrypt?.fncDecrypt(largeObjectManager.key)

                        try {
                            // Null or blank decrypted text ends the lookup with null before Gson
                            // is called.
                            if(gsonStr.isNullOrBlank()) return@withContext null

                            return@withContext try {
                                // The safe cast turns a result of any other type into null, and
                                // parse errors are caught just below, so a malformed record also
                                // ends at the detail map.
                                gson.fromJson(gsonStr, object: TypeToken<ForeignMapData>() {}.type) as? ForeignMapData

                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } catch (e: Exception) {
                            gcLogE(e)
                            null
                        }
                    }
                }
            })

        }.onEach {
            gcLogD("MapActivity mapData$it")
            // Only BUILDING_LIST starts at the place list map; every other mode, and a null
            // result, starts at the place detail map.
            when(it?.mode) {
                ForeignMapData.Mode.BUILDING_LIST -> {
                    setGraphWithStartDestination(
                        nHostFragmentId = R.id.nav_host_map_fragment,
                        navigationId = R.id.foreign_map_navigation,
                        destinationId = R.id.navigation_foreign_place_list_map,
                        bundle = intent.extras
                    )
                }
                else -> {
                    setGraphWithStartDestination(
                        nHostFragmentId = R.id.nav_host_map_fragment,
                        navigationId = R.id.foreign_map_navigation,
                        destinationId = R.id.navigation_foreign_place_detail_map,
                        bundle = intent.extras
                    )
                }
            }

        }.launchIn(lifecycleScope)

    }

    /**
     * The map graph, built here from its ids as its navigation resource would declare it: the place
     * list map and the place detail map, starting at destinationId with the activity's extras.
     */
    private fun setGraphWithStartDestination(nHostFragmentId: Int, navigationId: Int, destinationId: Int, bundle: Bundle?) {
        // If the container is missing or not a NavHostFragment, this returns without setting any
        // graph.
        val navController = (supportFragmentManager.findFragmentById(nHostFragmentId) as? NavHostFragment)?.navController ?: return
        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = navigationId
            addDestination(fragmentNavigator.createDestination().apply {
                id = R.id.navigation_foreign_place_list_map
                setClassName("kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapFragment")
            })
            addDestination(fragmentNavigator.createDestination().apply {
                id = R.id.navigation_foreign_place_detail_map
                setClassName("kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapFragment")
            })
            // destinationId must be one of the two ids added above for the graph to have a valid
            // start.
            setStartDestination(destinationId)
        }
        // Setting the graph navigates to the start destination and passes the bundle to it as that
        // destination's arguments.
        navController.setGraph(graph, bundle)
    }
}
