/*
 * Opens a map screen for one stored map record: onCreate takes a record index from the launch
 * intent, reads that row through LargeObjectManager on the IO dispatcher, decrypts its payload
 * with the manager's key and parses it as MapData. The record's mode then selects which
 * destination of the map navigation graph starts, and the full intent extras become that
 * destination's arguments. The companion builders are the only shown writers of those extras, so
 * the key constants must match on both sides.
 */
package kr.solvavik.abouthere.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class MapActivity :
    Hilt_MapActivity(R.layout.activity_map) {

    /**
     * Filled by Hilt; onCreate uses both its dao and its key, so the record and its decryption key
     * come from the same manager.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLong returns 0L when the key is missing or was stored as null, so a caller passing a
        // null index still queries index 0; only an intent with no extras at all gives null here.
        val mapDataIdx = intent.extras?.getLong(EXTRA_MAP_DATA, 0L) ?: null
        // A one-value flow run in lifecycleScope keeps the database read and decryption off the
        // main thread and stops collection when the activity is destroyed; the navigation setup
        // below runs back on the scope's main dispatcher.
        flow {
            emit(
                mapDataIdx?.let { dataIdx ->
                    // Load and decrypt the stored map data off the main thread
                    withContext(Dispatchers.IO) {
                        // No row for the index makes run yield null, which is emitted like any
                        // other failure.
                        largeObjectManager.dao.selectByIdx(idx = dataIdx)?.run {
                            // This outer catch covers decryption and any other error, logging it
                            // and yielding null; the inner catch below only handles Gson parse
                            // errors.
                            try {
                                this.encrypt?.let { encrypt ->
                                    encrypt.fncDecrypt(largeObjectManager.key)?.let {
                                        // A blank decrypted string is treated as no data rather
                                        // than passed to Gson.
                                        if (it.isNotBlank()) {
                                            try {
                                                // The TypeToken gives Gson the full target type for
                                                // the generic fromJson call.
                                                gson.fromJson<MapData?>(it, object : TypeToken<MapData?>() {}.type)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    } ?: null
                                }
                            } catch (e: Exception) {
                                gcLogE(e)
                                null
                            }
                        }
                    }
                }
            )
        }
            .onEach { mapData ->
                when(mapData?.mode) {
                    // Each mode maps to exactly one start destination; passing intent.extras lets
                    // that fragment read flags such as EXTRA_IS_RESULT, EXTRA_FILTER_PERSON and
                    // EXTRA_PAGE.
                    MapMode.LIST -> {
                        setGraphWithStartDestination(R.id.nav_host_map_fragment, R.navigation.map_navigation, R.id.navigation_list_map, intent.extras)
                    }
                    MapMode.DETAIL -> {
                        setGraphWithStartDestination(R.id.nav_host_map_fragment, R.navigation.map_navigation, R.id.navigation_detail_map, intent.extras)
                    }
                    MapMode.TICKET -> {
                        setGraphWithStartDestination(R.id.nav_host_map_fragment, R.navigation.map_navigation, R.id.navigation_ticket_list_map, intent.extras)
                    }
                    MapMode.SEARCH -> {
                        setGraphWithStartDestination(R.id.nav_host_map_fragment, R.navigation.map_navigation, R.id.navigation_search_map, intent.extras)
                    }
                    MapMode.ADDRESS -> {
                        setGraphWithStartDestination(R.id.nav_host_map_fragment, R.navigation.map_navigation, R.id.navigation_search_map_address, intent.extras)
                    }
                    MapMode.RENT -> {
                        setGraphWithStartDestination(R.id.nav_host_map_fragment, R.navigation.map_navigation, R.id.navigation_rent_map, intent.extras)
                    }
                    // A null here means the row, payload or parse was missing or failed, or the
                    // mode itself was null, and no graph is set on the nav host.
                    null -> {
                        // do nothing
                    }
                }
            }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Only the Fragment builder writes EXTRA_IS_RESULT and only the Context builder writes
         * EXTRA_IS_RENT, so a destination reading either sees the other missing.
         */
        const val EXTRA_IS_RESULT = "is_result" //결과값이 필요한지
        const val EXTRA_IS_RENT = "is_rent"
        const val EXTRA_MAP_DATA = "map_data"
        const val EXTRA_FILTER_PERSON = "person"
        const val EXTRA_PAGE = "page"
        /**
         * With a launcher, the launched activity's result returns to the launcher's registered
         * callback; without one, it is a plain start with no result. "activity_anim" carries the
         * transition options under a key that has no constant here.
         */
        fun startMapActivity(
            context: Context,
            mapDataIdx: Long?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
            isRent: Boolean = false,
            person: Int? = 0,
            page: Page? = null,
            activityTransOptions: ActivityTransOptions? = null,
        ) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtras(
                bundleOf(
                    EXTRA_MAP_DATA to mapDataIdx,
                    EXTRA_IS_RENT to isRent,
                    EXTRA_FILTER_PERSON to person,
                    EXTRA_PAGE to page,
                    "activity_anim" to activityTransOptions
                )
            )
            if(activityResultLauncher == null){
                context.startActivity(intent)
            }
            else {
                activityResultLauncher.launch(intent)
            }
        }

        /**
         * Same bundle layout as the Context builder except for the result flag in place of the
         * rent flag; starting through the fragment keeps the launch tied to that fragment.
         */
        fun startMapActivity(
            fragment: Fragment,
            mapDataIdx: Long?,
            isResult: Boolean = false,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
            person: Int? = 0,
            page: Page? = null,
            activityTransOptions: ActivityTransOptions? = null,
        ) {
            val intent = Intent(fragment.context, MapActivity::class.java)
            intent.putExtras(
                bundleOf(
                    EXTRA_MAP_DATA to mapDataIdx,
                    EXTRA_IS_RESULT to isResult,
                    EXTRA_FILTER_PERSON to person,
                    EXTRA_PAGE to page,
                    "activity_anim" to activityTransOptions
                )
            )
            if(activityResultLauncher == null) {
                fragment.startActivity(intent)
            }
            else {
                activityResultLauncher.launch(intent)
            }
        }
    }
}
