/*
 * Saves a recently viewed item into the local Room database unless the recent_save preference is
 * off; that preference defaults to on. insert packs its arguments into a RecentEntity, reducing
 * the service type to its serviceType value. It then writes the entity from a coroutine on the IO
 * dispatcher, so the call returns before the row is stored.
 */
package kr.solvavik.abouthere.manager

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.common.local.db.ProductDB
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.preference.PreferencesManager

@ViewModelScoped
class RecentManager @Inject constructor(
    private val productDB: ProductDB,
    private val preferencesManager: PreferencesManager
):IRecentManager {

    /**
     * local room 에 저장
     */
    override fun insert(
        serviceType: ServiceType,
        uid: Int,
        category: Int?,
        title: String,
        address: String,
        thumbnail: String,
        isB2BProduct: Boolean,
        isEliteProduct:Boolean,
        brandName: String?,
        scheme: String?
    ) {

        // 최근본 숙소 저장여부 체크
        if (!preferencesManager.getBoolean("recent_save", true))
            return

        val item = RecentEntity(
            uid,
            serviceType.serviceType,
            category,
            title,
            address,
            thumbnail,
            isB2BProduct,
            isEliteProduct,
            brandName,
            scheme
        )
        // A fresh scope is made on each call and is tied to no lifecycle, so the write carries on
        // after the caller is gone. A failure inside insertOfCoroutines is not reported back to
        // insert, which has already returned.
        CoroutineScope(Dispatchers.IO).launch {
            productDB.recentDao().insertOfCoroutines(item)
        }.also { job ->
            job.invokeOnCompletion {
                // Runs once the insert finishes or fails, when the job is already complete.
                job.cancel()
            }
        }

    }
}
