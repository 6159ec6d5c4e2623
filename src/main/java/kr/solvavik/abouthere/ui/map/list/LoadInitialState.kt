/*
 * Restores the list map's starting state: a saved id selects a stored encrypted MapData record,
 * which is decrypted and parsed on the IO dispatcher, and then the title, filter page, schedule
 * dates, center location and person count are set from it and from requestParams. The single-value
 * flow is launched in viewModelScope and joined, so the later steps run only after mapData has
 * been assigned.
 */
package kr.solvavik.abouthere.ui.map.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.base.extension.toIntOrNull
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun ListMapViewModel.loadInitialState(
    largeObjectManager: LargeObjectManager,
    savedStateHandle: SavedStateHandle
) {
    // Without this saved id, no lookup happens and mapData becomes null.
    val mapDataId = savedStateHandle.get<Long>("map_data")

    flow {
        val mapData: MapData? = mapDataId?.let { idx ->
            withContext(Dispatchers.IO) {
                // The stored entity is looked up first; a missing one yields no data
                val dataEntity = largeObjectManager.dao.selectByIdx(idx) ?: return@withContext null
                try {
                    // A null encrypted payload, a blank decrypted string or a parse failure each
                    // leave mapData null.
                    dataEntity.encrypt?.let { bytes ->
                        bytes.fncDecrypt(largeObjectManager.key)
                    }?.takeIf { str -> str.isNotBlank() }?.let { string ->
                        try {
                            // The result is cast with as?, so an object that is not MapData also
                            // gives null.
                            gson.fromJson<Any?>(string, object : TypeToken<MapData>() {}.type) as? MapData
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } catch (e: Exception) {
                    // Decryption and parsing errors are logged and turned into null rather than
                    // failing the flow.
                    gcLogE(e)
                    null
                }
            }
        }

        emit(mapData)
    }.onEach { mapData ->
        this@loadInitialState.mapData = mapData
        // The title and filter page keep their previous values when the record or its field is
        // null.
        this@loadInitialState.mapData?.productAddress?.let { address ->
            _title.value = address
        }
        this@loadInitialState.mapData?.filterPage?.let { page ->
            filterPage = page
        }
    }.launchIn(viewModelScope)
        .join()

    currentSchedule.setDate(
        DateUtils.convertDateToCalendar(DateUtils.convertStringToDateOrNull(requestParams["checkIn"])),
        DateUtils.convertDateToCalendar(DateUtils.convertStringToDateOrNull(requestParams["checkOut"]))
    )

    // When there is no end date, the start date fills both halves of the hyphenated range.
    _date.value = context.getString(
        R.string.date_format_hyphen,
        DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
        currentSchedule.end?.let { end ->
            DateUtils.M_D_E.print(end.timeInMillis)
        } ?: DateUtils.M_D_E.print(currentSchedule.start.timeInMillis)
    )

    centerLocation.run {
        // The current coordinates are passed as defaults for the request values.
        latitude = requestParams["latitude"].toDoubleOrDefault(latitude)
        longitude = requestParams["longitude"].toDoubleOrDefault(longitude)
    }

    // The person count becomes zero when the parameter is absent or gives no integer.
    _person.value = requestParams["personal"]?.toIntOrNull() ?: 0
}
