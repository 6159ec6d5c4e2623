/*
 * Shows up to five recent locations for one page: initialize stores the page and starts collecting
 * the DAO's flow, each emission is cached as raw entities and then filtered into
 * LocationItemModels published through LiveData. initialize must run first, since page is lateinit
 * and every DAO call reads it. insertAll rewrites the page's stored rows from the cached list, and
 * deleteItem removes rows by address.
 */
package kr.solvavik.abouthere.ui.dialog.location

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.model.internal.LocationItemModel
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
class LocationDialogViewModel @Inject constructor(
    private val locationDao: LocationDao
) : AppBaseViewModel() {


    private val mutableRecentLocations: MutableLiveData<List<LocationItemModel>> = MutableLiveData()
    val recentLocationList: LiveData<List<LocationItemModel>> = mutableRecentLocations

    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var page: LocationEntity.Page

    /**
     * ui data
     */
    @Volatile
    private var entities: List<LocationEntity>? = null

    private fun loadRecentLocations() {
        viewModelScope.launch{
            // flowOn moves only the query to IO, while collect stays on the viewModelScope (main)
            // dispatcher, so assigning LiveData.value is allowed.
            locationDao.selectLimit(page = page, limit = 5)
                .flowOn(Dispatchers.IO)
                .catch {
                    // An upstream error is logged and ends collection; no further updates arrive.
                    it.gcLogE()
                }
                .collect {
                    try {
                        entities = it
                        updateRecentLocations()
                    } catch (e: Exception) {
                        e.gcLogE()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
        }

    }

    // Only entries with coordinates and a non-empty address are shown
    private fun updateRecentLocations() {
        if(entities == null) return

        entities?.mapNotNull {
            // An entry missing either coordinate (say lat set, lon null) or with an empty address
            // is dropped.
            if(it.decryptLat == null || it.decryptLon == null || it.address.isEmpty()) {
                null
            }else {
                LocationItemModel(Location("?").apply {
                    latitude = it.decryptLat!!
                    longitude = it.decryptLon!!
                }, address = it.address)
            }
        }.also {
            mutableRecentLocations.value = it
        }
    }

    fun initialize(page: LocationEntity.Page) {
        this.page = page
        loadRecentLocations()
    }

    // Replaces the stored locations of this page with the current list
    suspend fun insertAll() {
        // Snapshot taken before deleting, so the rows reinserted are the ones held before the
        // delete.
        val current = entities
        deleteAll()
        // With nothing loaded yet, the page's rows are deleted and nothing is inserted.
        current?.also {
            locationDao.insertOfCoroutines(
                *it.toTypedArray()
            )
        }
    }

    private suspend fun deleteAll() {
        locationDao.deleteAll(page)
    }

    fun deleteItem(address: String) {
        // Ignored until the first emission has arrived.
        if(entities == null) return
        viewModelScope.launch(Dispatchers.IO) {
            locationDao.deleteByAddress(
                page = page,
                address = address
            )
        }
    }
}
