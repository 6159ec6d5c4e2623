/*
 * Builds a referrer report from ids and marketing values kept in preferences, plus country,
 * language and carrier name read from the device. It returns the repository's Flow, and whether an
 * ad key is stored decides which endpoint it uses.
 */
package kr.solvavik.abouthere.domain

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.model.external.request.ReferrerRequest
import kr.solvavik.abouthere.network.model.GCResult
import javax.inject.Inject

class ReferrerUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val preferencesManager: PreferencesManager,
    private val v1Repository: V1Repository
) {
    /**
     * Preference and device values are read when invoke is called, not when the Flow is collected,
     * and any missing value is sent as an empty string.
     */
    operator fun invoke(): Flow<GCResult> {
        with (context) {
            val deviceId = preferencesManager.getString("device_id") ?: ""
            val oldDeviceId = preferencesManager.getString("old_device_id") ?: ""
            val adPkey = preferencesManager.getString("key_ad_pkey") ?: ""
            val mktCode = preferencesManager.getString("pref_mkt_code") ?: ""
            val mktId = preferencesManager.getString("pref_mkt_id") ?: ""
            val country = DeviceUtil.getCountry(this) ?: ""
            val language = DeviceUtil.getLanguage(this) ?: ""
            val networkOperatorName = DeviceUtil.getNetworkOperatorName(this) ?: ""

            val request = ReferrerRequest(
                deviceId = deviceId,
                oldDeviceId = oldDeviceId,
                pKey = adPkey,
                marketingCode = mktCode,
                marketingId = mktId,
                region = country,
                locale = language,
                networkType = networkOperatorName
            )

            // An empty ad key goes to postReferrer, while a non-empty key goes to
            // postReferrerStore and returns early from inside this branch.
            val source = if (adPkey.isEmpty()) {
                v1Repository.postReferrer(request)
            } else {
                // The key is removed only when a Success result passes through during collection,
                // so a failed or uncollected Flow keeps it for the next call.
                return v1Repository.postReferrerStore(request).onEach { gcResultApi ->
                    if (gcResultApi is GCResult.Success<*>) {
                        preferencesManager.remove("key_ad_pkey") // 전송 성공 시 광고 키 삭제
                    }
                }
            }

            return source
        }
    }
}
