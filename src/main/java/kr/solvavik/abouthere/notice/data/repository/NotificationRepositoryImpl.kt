/*
 * Wraps each remote notification call in a flow of GCResult via convertResult and maps successful
 * payloads to domain models with the notification mappers. Tabs and notifications come from
 * separate flows, which can also be paired with zip. Delete and read return the converted result
 * unmapped.
 */
package kr.solvavik.abouthere.notice.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.notice.data.mapper.remote.NotificationMapper
import kr.solvavik.abouthere.notice.data.mapper.remote.NotificationTabMapper
import kr.solvavik.abouthere.notice.data.source.NotificationRemoteDataSource
import kr.solvavik.abouthere.notice.domain.model.NotificationDto
import kr.solvavik.abouthere.notice.domain.model.NotificationTabDto
import kr.solvavik.abouthere.notice.domain.repository.NotificationRepository

class NotificationRepositoryImpl @Inject constructor(
    private val noticeRemoteDataSource: NotificationRemoteDataSource
) : NotificationRepository {

    override fun getNotificationTabs(): Flow<GCResult<List<NotificationTabDto>>> {
        return convertResult { noticeRemoteDataSource.getNotificationTabs() }
            .map {
                when {
                    it is GCResult.Error -> { GCResult.Error(error = it.error) }
                    // Loading keeps its value, so progress reaches the caller unchanged.
                    it is GCResult.Loading -> { GCResult.Loading(it.value) }
                    // A Success with null data, or a mapper that returns null, becomes an Unknown
                    // error wrapping a NullPointerException, so this flow never emits Success with
                    // a null payload.
                    it is GCResult.Success && it.data != null -> {
                        NotificationTabMapper.toDomain(it.data)?.let { tabs -> GCResult.Success(data = tabs) }
                            ?: GCResult.Error(error = ErrorEntity.Unknown(Exception(NullPointerException())))
                    }
                    else -> { GCResult.Error(error = ErrorEntity.Unknown(Exception(NullPointerException()))) }
                }
            }
    }

    override fun getNotifications(name: String?): Flow<GCResult<NotificationDto>> {
        return convertResult { noticeRemoteDataSource.getNotifications(name) }
            .map {
                when {
                    it is GCResult.Error -> { GCResult.Error(error = it.error) }
                    it is GCResult.Loading -> { GCResult.Loading(it.value) }
                    // Same null handling as the tabs flow: null data or a null mapping result
                    // becomes an Unknown error.
                    it is GCResult.Success && it.data != null -> {
                        NotificationMapper.toDomain(it.data)?.let { dto -> GCResult.Success(data = dto) }
                            ?: GCResult.Error(error = ErrorEntity.Unknown(Exception(NullPointerException())))
                    }
                    else -> { GCResult.Error(error = ErrorEntity.Unknown(Exception(NullPointerException()))) }
                }
            }
    }

    override fun getNotificationTabsAndNotifications(name: String?): Flow<GCResult<Pair<List<NotificationTabDto>, NotificationDto>>> {
        // zip pairs the n-th emission of each flow and stops when either flow completes, so an
        // extra emission from the longer flow is never combined.
        return getNotificationTabs().zip(getNotifications(name)) { result1, result2 ->
            when {
                // A tabs error is checked first, so it wins when both flows fail at the same step.
                result1 is GCResult.Error -> GCResult.Error(error = result1.error)
                result2 is GCResult.Error -> GCResult.Error(error = result2.error)
                result1 is GCResult.Success && result2 is GCResult.Success -> { GCResult.Success(data = Pair(result1.data, result2.data)) }
                // A mixed pair, such as Loading with Success, matches no branch above and falls to
                // the generic Unknown error.
                result1 is GCResult.Loading && result2 is GCResult.Loading -> { GCResult.Loading(result2.value) }
                else -> { GCResult.Error(error = ErrorEntity.Unknown(Exception())) }
            }
        }
    }

    /**
     * No mapper step here: the caller receives whatever GCResult convertResult produces.
     */
    override fun deleteNotification(id: String): Flow<GCResult<Any>> {
        return convertResult { noticeRemoteDataSource.deleteNotification(id) }
    }

    override fun readNotification(id: String): Flow<GCResult<Any>> {
        return convertResult { noticeRemoteDataSource.readNotification(id) }
    }
}
