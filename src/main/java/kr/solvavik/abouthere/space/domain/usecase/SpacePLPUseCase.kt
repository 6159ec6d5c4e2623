/*
 * Builds the place-list screen's data by turning repository page fetches into Paging 3 pages of
 * SpacePLPUiData. getPlaces returns a PagingSource whose load writes pageNo and pageSize into the
 * caller's filter map, fetches a page, reports the result through the optional callbacks, and maps
 * the places to UI items. That mapping marks each place liked when its uid is in the local wish
 * table. Wish add and remove calls pass straight through to the repository after widening the uid
 * to Long.
 */
package kr.solvavik.abouthere.space.domain.usecase

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.response.mapperReportData
import kr.solvavik.abouthere.space.model.response.mapperUiData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.lib.gclog.gcLogE

@ViewModelScoped
class SpacePLPUseCase @Inject constructor(
    private val repository: Repository,
    private val spaceWishDao: SpaceWishDao
) {
    /**
     * Only widens the Int uid to Long; the result Flow comes from the repository unchanged.
     */
    fun postWishSpace(placeUid: Int): Flow<GCResult<Envelope<Any>>> = repository.postWishSpace(placeUid.toLong())

    fun deleteWishSpace(placeUid: Int): Flow<GCResult<Envelope<Any>>> = repository.deleteWishSpace(placeUid.toLong())

    private suspend fun mapPlacesToUiData(
        exhibitionCategoryUid: Int,
        placeResponse: SpacePlaceResponse?,
        isLast: Boolean,
    ): List<SpacePLPUiData> {
        // The wish table is read again on every page load, so each page reflects the likes stored
        // when that page was built.
        val wishSpaceSet = spaceWishDao.selectAll().map { it.placeId }.toSet()
        val result = mutableListOf<SpacePLPUiData>()
        val places = placeResponse?.places?.items
        val placeList = places?.map { place ->
            val isLiked = place.placeUid in wishSpaceSet
            // A place with a null uid gets -1 as its id.
            SpacePLPUiData.Place(place.placeUid ?: -1, place.mapperUiData()).apply {
                // The liked state computed above goes into both the report data and the isLike
                // LiveData, so the two agree for each item.
                reportData = place.mapperReportData(exhibitionCategoryUid, isLiked).toJsonOrNull() ?: ""
                isLike = MutableLiveData(isLiked)
            }
        }.orEmpty()

        result.addAll(placeList)

        // The footer is added only on the final page and only when that page has places, so an
        // empty result shows no footer.
        if (isLast && !places.isNullOrEmpty()) {
            result.add(SpacePLPUiData.Footer)
        }

        return result
    }

    /**
     * @param doCallFilterData 첫 페이지(pageNo = 1)를 불러온 뒤 응답(실패 시 null)으로 호출되는 block
     * @param onAfterSuccess 응답을 성공적으로 받았을 때 호출되는 block
     */
    fun getPlaces(
        exhibitionCategoryUid: Int,
        filterParam: HashMap<String, Any>,
        doCallFilterData: ((placeResponse: SpacePlaceResponse?) -> Unit)? = null,
        onAfterSuccess: ((placeResponse: SpacePlaceResponse?) -> Unit)? = null,
    ): PagingSource<Int, SpacePLPUiData> {
        return object : PagingSource<Int, SpacePLPUiData>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpacePLPUiData> {
                return try {
                    // A null key means the initial load, which starts at page 1.
                    val pageNo = params.key ?: 1
                    // The caller's map is changed in place, so it keeps the last page number and
                    // size after each load.
                    filterParam["pageNo"] = pageNo
                    filterParam["pageSize"] = PAGE_SIZE

                    // Fetch failures are logged and returned as LoadResult.Error so the paging
                    // library can retry; later failures reach the outer catch.
                    val placeResponse = try {
                        // Page 1 calls getPlaces and later pages call getOnlyPlaces; only page 1's
                        // response goes to doCallFilterData.
                        if (pageNo == 1) {
                            repository.getPlaces(exhibitionCategoryUid, filterParam)
                        } else {
                            repository.getOnlyPlaces(exhibitionCategoryUid, filterParam)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.gcLogE()
                        // Only Exception subtypes are sent to Crashlytics; other Throwables are
                        // just logged.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        if (pageNo == 1) doCallFilterData?.invoke(null)
                        return LoadResult.Error(e)
                    } catch (e: Throwable) {
                        e.gcLogE()
                        if (pageNo == 1) doCallFilterData?.invoke(null)
                        return LoadResult.Error(e)
                    }

                    // Page 1 always gives the caller a call: with the response here, or with null
                    // from the catch above when the fetch failed.
                    if (pageNo == 1) {
                        doCallFilterData?.invoke(placeResponse)
                    }

                    // Runs for any page whose response is non-null.
                    placeResponse?.let {
                        onAfterSuccess?.invoke(placeResponse)
                    }

                    val placeTotalCount = placeResponse?.places?.totalCount ?: 0

                    // For example, 45 places give ceil(45 / 20.0) = 3 pages.
                    val totalPage = ceil(placeTotalCount / PAGE_SIZE.toDouble()).toInt()

                    // An empty response gives totalPage 0, so the page is final and
                    // paging stops instead of retrying the next key.
                    val isFinal = (totalPage <= 0 || totalPage <= pageNo)

                    LoadResult.Page(
                        data = mapPlacesToUiData(exhibitionCategoryUid, placeResponse, isFinal),
                        prevKey = if (pageNo == 1) null else pageNo - 1,
                        nextKey = if (isFinal) null else pageNo + 1
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    LoadResult.Error(e)
                }
            }

            override fun getRefreshKey(state: PagingState<Int, SpacePLPUiData>): Int? {
                val anchorPosition = state.anchorPosition ?: return null
                val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
                // Rebuilds the anchor page's own key from its neighbours. A prevKey of 2 gives 3,
                // and a first page with nextKey 2 gives 1.
                return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
