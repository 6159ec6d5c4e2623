/*
 * Turns a Location into an address string by asking the geocoding repository for a reverse lookup
 * and mapping its results to string results. findAddressWithTime races that mapped flow against a
 * timer and keeps only the first value sent.
 */
package kr.solvavik.abouthere.base.usecase

import android.location.Location
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.lib.gclog.gcLogD

@Singleton
class AddressUseCase @Inject constructor(
    private val geocodingRepository: GeocodingRepository
) {

    @ExperimentalCoroutinesApi
    fun findAddress(
        location: Location,
        isFullName: Boolean = false,
    ): Flow<GCResult<String>> {
        "$location".gcLogD()

        val geocodingReverseFlow = geocodingRepository.getGeocodingReverse(
            location.latitude,
            location.longitude
        )

        // Each collection of the returned flow collects the repository flow anew and maps every
        // result through AddressUseCaseGcResultCollector.
        return AddressUseCaseGcResultFlow(geocodingReverseFlow, isFullName)
    }

    // 주소를 얻으면 그 값을, 오류가 나거나 delay가 지나면 null을 반환합니다.
    suspend fun findAddressWithTime(
        location: Location,
        isFullName: Boolean = false,
        delay: Long = 10000L
    ): String? = channelFlow {
        // firstOrNull stops the channelFlow after the first send, cancelling both children, so a
        // success, an error or the timeout decides the result.
        launch {
            findAddress(location, isFullName)
                .onEach { if (it is GCResult.Success) send(it.data) } // 값을 정상적으로 획득한 경우에는 바로 값을 발사
                .onEach { if (it is GCResult.Error) launch { send(null) } } // 오류인 경우에는 null을 발사
                .collect()
        }

        // delay를 지정해 놓고 해당 시간이 지난 경우에는 null을 발사
        launch {
            // With the default 10000L, null is returned after 10 seconds unless success or error
            // came first; Loading results never end the wait.
            delay(delay)
            send(null)
        }
    }.firstOrNull()

    companion object {
        const val ERROR_MESSAGE = "주소정보 없음"
    }
}
