/*
 * Queries the DAO with RENT and 10, passing the result back through the ref's element, not a
 * return value.
 */
package kr.solvavik.abouthere.ui.rent

import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.common.data.model.local.LocationEntity

internal suspend fun RentHomeViewModel.loadRentLocations(entities: Ref.ObjectRef<List<LocationEntity>>) {
    entities.element = locationDao.selectLimitOneShot(LocationEntity.Page.RENT, 10)
}
