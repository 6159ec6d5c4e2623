/*
 * Inserts a location entity through the DAO, logging and swallowing any exception so the calling
 * coroutine carries on.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun RentHomeViewModel.insertLocationEntity(locationEntity: LocationEntity) {
    try {
        locationDao.insertOfCoroutines(locationEntity)
    } catch (exception: Exception) {
        gcLogE(exception)
    }
}
