/*
 * Passes location requests for one LocationEntity.Page to the injected LocationDao. Each method is
 * an expression body, so its return type is whatever the matching DAO method returns, and every
 * call is scoped to the page the caller supplies.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.data.source.LocationLocalDataSource
import kr.solvavik.abouthere.common.local.dao.LocationDao

@Singleton
class LocationLocalDataSourceImpl @Inject constructor(
    private val locationDao: LocationDao
) : LocationLocalDataSource {

    override suspend fun deleteAll(page: LocationEntity.Page) = locationDao.deleteAll(page)

    override suspend fun deleteByAddress(page: LocationEntity.Page, address: String) = locationDao.deleteByAddress(page, address)

    override suspend fun selectFirst(page: LocationEntity.Page) = locationDao.selectFirst(page)

    /**
     * This is the only method here that is not suspend, so it can be called outside a coroutine.
     * selectLimitOneShot takes the same page and limit but must be called from a coroutine.
     */
    override fun selectLimit(page: LocationEntity.Page, limit: Int) = locationDao.selectLimit(page, limit)

    override suspend fun selectLimitOneShot(page: LocationEntity.Page, limit: Int) = locationDao.selectLimitOneShot(page, limit)

}
