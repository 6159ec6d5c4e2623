/*
 * Implements V3Repository by giving each V3RemoteDataSource call to networkFlow as a block and
 * returning the Flow that networkFlow builds. Three methods forward their arguments unchanged.
 * initApi alone does its own work: it adds /v3/app/init to server.path and derives an environment
 * name from the Server's class. The class keeps no state besides the injected data source.
 */
package kr.solvavik.abouthere.base.remote.repository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.remote.model.response.TwentyInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.source.V3RemoteDataSource
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.network.networkFlow

class V3RepositoryImpl @Inject constructor(
    private val v3RemoteDataSource: V3RemoteDataSource

) : V3Repository {
    override fun getGodTwentyInfo(): Flow<GCResult<TwentyInfoResponse>> = networkFlow {
        v3RemoteDataSource.getGodTwentyInfo()
    }

    /**
     * The url is forwarded as given; unlike initApi, no path is added here.
     */
    override fun getHomeProductModule(url : String): Flow<GCResult<ProductsResponse>> = networkFlow {
        v3RemoteDataSource.getHomeProductModule(url)
    }

    override fun getHomeEventListModule(url : String): Flow<GCResult<List<HomeEvenListResponse>>> = networkFlow {
        v3RemoteDataSource.getHomeEventListModule(url)
    }

    override fun initApi(server : Server, adid : String, deviceid : String, olddeviceid : String): Flow<GCResult<AppInitData>> = networkFlow {
        // No separator is added, so server.path must not end in a slash. For example, a path
        // ending in "/api/" would give "/api//v3/app/init".
        val url = server.path + "/v3/app/init"
        // the server's class name, lower-cased, identifies the target environment
        v3RemoteDataSource.initApi(url, server.javaClass.simpleName.lowercase(Locale.getDefault()), adid, deviceid, olddeviceid)
    }
}
