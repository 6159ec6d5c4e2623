/*
 * Turns results from an untyped upstream stream into one page of saved-space UI items. For a space
 * wish success it first tells the callbacks whether another page exists and whether the total is
 * zero. It then maps the places and adds a footer on the last page, reading the page number and
 * page size from the map as Int.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.ceil
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.space.model.response.SpaceWishResponse
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.lib.gclog.gcLogD

internal class LikeUseCaseGetMySpaceLikesCollector <T>(
    private val collector: FlowCollector<GCResult<List<SpacePLPUiData>>>,
    private val map: HashMap<String, Any>,
    private val onHasNextPage: (Boolean) -> Unit,
    private val onEmpty: (Boolean, String?) -> Unit,
    private val luc: LikeUseCase
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as GCResult<*>).let {
            when(it) {
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
                is GCResult.Success -> (it.data as? SpaceWishResponse)?.let { response ->
                    gcLogD("getMyLikesSpace(): $map // $response")

                    val totalCount = response.places?.totalCount ?: 0
                    // 총 페이지 수 계산
                    val totalPages = ceil(totalCount / 30.0).toInt()
                    // More pages exist only when this is not the last page and the page came back
                    // full, so page 2 of 3 with 30 items at size 30 gives true.
                    val hasNextPage = map["pageNo"] as Int != totalPages && (response.places?.items?.size ?: 0 == map["pageSize"] as Int)
                    onHasNextPage(hasNextPage)
                    // A null places block counts as not empty here, since null is not equal to 0.
                    onEmpty(response.places?.totalCount == 0, response.message)


                    response.places.let { spaceList ->
                        luc.toSpacePlpList(spaceList).apply {
                            if (map["pageNo"] as Int == totalPages) {
                                add(SpacePLPUiData.Footer)
                            }
                        }
                    }
                }?.let { spaceList ->
                    GCResult.Success(spaceList)
                } ?: GCResult.Error(NullPointerException().errorHandling())
            }
        })
    }
}
