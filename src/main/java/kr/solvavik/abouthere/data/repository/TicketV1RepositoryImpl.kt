/*
 * Exposes the CsInfoResponse request as a Flow by wrapping the remote data source call in
 * networkFlow, so callers collect a GCResult.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.domain.repository.TicketV1Repository
import javax.inject.Inject

class TicketV1RepositoryImpl @Inject constructor(
    private val v1RemoteDataSource: V1RemoteDataSource
) : TicketV1Repository {

    /**
     * Each call builds a new Flow, and the data source call sits inside the networkFlow block.
     */
    override fun getCsInfo(): Flow<GCResult<CsInfoResponse>> = networkFlow {
        v1RemoteDataSource.getCsInfo()
    }
}
