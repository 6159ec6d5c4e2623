/*
 * Collects the wish-list ("zzim") operations for several kinds of listing: domestic buildings,
 * foreign buildings, space places and activity tickets. Add and delete calls hand the id straight
 * to the matching repository and return its flow unchanged. Each list fetch first checks the
 * user's login state and, when logged out, returns a flow built by a separate no-login emitter
 * instead of making a request. When logged in, the repository flow's response is handed to an
 * optional callback, then mapped into UI models by the internal converters, and most lists also
 * send any error result to Crashlytics. MAX_LIST_SIZE is the page size shared by the ticket and
 * foreign requests and is the fallback page size for the space page count.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.exception.ZzimException
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.extension.toTextOrNull
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCErrorModel
import kr.solvavik.abouthere.core.domain.model.GCErrorResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.response.ForeignLikeResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse
import kr.solvavik.abouthere.foreign.model.response.convertForeignReportData
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.response.mapperReportData
import kr.solvavik.abouthere.space.model.response.mapperUiData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.StatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData
import kr.solvavik.abouthere.zzim.domain.model.MyLikeForeignPlaceItemModel
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData
import kr.solvavik.abouthere.zzim.domain.repository.ZzimV5Repository
import kr.solvavik.lib.gclog.gcLogD

@FlowPreview
class LikeUseCase @Inject constructor(
    private val zzimRepository: ZzimV5Repository,
    private val ticketProductRepository : TicketProductRepository,
    private val foreignRepository: ForeignRepository,
    private val spaceRepository: Repository,
    @BaseQualifier val userManager: IUserManager,
    @BaseQualifier internal val firebaseCrashlytics: IFirebaseCrashlytics,
) {

    /**
     * Passes the caller's timestamp to the repository unchanged; the use case adds no login check
     * here.
     */
    fun getWishesSummary(latestTs: Long): Flow<GCResult<WishListResponse>> {
        return zzimRepository.getWishesSummary(latestTs)
    }

   // -------------------------------------------------------------
    // 액티비티 관련
    // -------------------------------------------------------------

    fun postTicketFavorite(productId : Int): Flow<GCResult<Envelope<StatusResponse>>> {
        return ticketProductRepository.postProductFavorite(productId)
    }


    /**
     * The optional callback receives the raw favorites response as its receiver, before the items
     * are converted into MyLikeItemModel.
     */
    fun getMyLikesActivity(
        page: Int,
        onAfterSuccess : (TicketFavoriteResponse.() -> Unit)? = null
    ): Flow<GCResult<List<MyLikeItemModel>>> {
        // Without a login no request is sent, and the returned flow emits one NoLogin error
        // instead.
        if (!userManager.isLogin()) {
            return flow { LikeUseCaseGetMyLikesActivityLogout()(this) }
        } else {
            return ticketProductRepository.getFavorites(page, MAX_LIST_SIZE)
                .gcResultMap { resp ->

                    onAfterSuccess?.invoke(resp)


                    // Items keep the order of the response; a null products or items yields an
                    // empty list rather than an error.
                    val list: MutableList<MyLikeItemModel> = mutableListOf()
                    resp.products?.items?.let {
                        it.forEach {
                            list.add(toMyLikeItemModel(it))
                        }
                    }


                    list
                }
                .onEach { result ->
                    if (result is GCResult.Error) {
                        // The error is reported together with the current user serialized to JSON
                        // (or null if that fails) and a ZzimException carrying the text of the
                        // original exception; the error result itself still flows on to the
                        // collector.
                        firebaseCrashlytics.sendCrashReportWithUser(userManager.user.toJsonOrNull(), ZzimException(result.error.originalException.toString()))
                    }
                }
        }
    }


    /**
     * 티켓 모델 변환
     *
     */
    internal fun toMyLikeItemModel(product: TicketBrandResponse.Product): MyLikeItemModel {

        // A missing productUid becomes 0, and the whole product is kept as originTicketItem so
        // later screens can reach fields not copied here.
        return MyLikeItemModel(
            product.productUid ?: 0,
            categoryName =  product.brandName,
            placeName = product.name,
            thumbnailPath = product.thumbnail,
            serviceType = ServiceType.ACTIVITY,
            originTicketItem = product
        )
    }





    // -------------------------------------------------------------
    // 호텔 관련
    // -------------------------------------------------------------
    fun postWishBuilding(placeId : Long) : Flow<GCResult<WishStatusResponse>>{
        // Domestic and foreign building wishes go through different repositories and return
        // different status types, so callers must pick the pair that matches the place.
        return zzimRepository.postWish(placeId)
    }

    fun deleteWishBuilding(placeId : Long) : Flow<GCResult<WishStatusResponse>>{
        return zzimRepository.deleteWish(placeId)
    }

    fun postWishForeignBuilding(placeId : Long) : Flow<GCResult<ForeignWishStatusResponse>>{
        return foreignRepository.postWish(placeId)
    }

    fun deleteWishForeignBuilding(placeId : Long) : Flow<GCResult<ForeignWishStatusResponse>>{
        return foreignRepository.deleteWish(placeId)
    }

    /**
     * 스페이스 찜 추가
     */
    fun postWishSpace(placeUid: Int): Flow<GCResult<Envelope<Any>>> {
        // Space ids arrive as Int and are widened to Long for the repository.
        return spaceRepository.postWishSpace(placeUid.toLong())
    }

    /**
     * 스페이스 찜 삭제
     */
    fun deleteWishSpace(placeUid: Int): Flow<GCResult<Envelope<Any>>> {
        return spaceRepository.deleteWishSpace(placeUid.toLong())
    }

    /**
     * The param map is forwarded to the repository as given, so paging and filters are the
     * caller's job; it is also written to the debug log.
     */
    fun getMyLikeSellerCardsBuilding(
        param: HashMap<String, Any>,
        onAfterSuccess : ((SellerCardsResponse) -> Unit)? = null
    ): Flow<GCResult<List<SellerCardUiData>>> {

        return if (userManager.isLogin().not()) {
            flow { emitSellerCardsNoLogin() }
        } else {
            gcLogD("param: $param")

            zzimRepository.getSellerCardsWishes(param)

                .gcResultMap { resp ->


                    onAfterSuccess?.invoke(resp)

                    toSellerCardUiList(resp)

                }
                .onEach { result ->
                    if (result is GCResult.Error) {
                        firebaseCrashlytics.sendCrashReportWithUser(userManager.user.toJsonOrNull(), ZzimException(result.error.originalException.toString()))
                    }
                }
        }

    }


    /**
     * 찜리스트 판매자카드 UI 매핑
     */
    internal fun toSellerCardUiList(resp : SellerCardsResponse): MutableList<SellerCardUiData>{

        // Only items whose type is Place are turned into cards; any other type is skipped, so the
        // result can be shorter than resp.items.
        return mutableListOf<SellerCardUiData>().apply {
            resp.items?.forEach { item ->

                when (item.type) {
                    SellerCardsResponse.Item.Type.Place -> {

                        // Every card is built with isZzim = true, because each card on this list
                        // comes from the user's wishes.
                        add(
                            SellerCardUiData.Place.Normal(
                                paletteSection = PaletteSection.PLP,
                                item = item.place,
                                isZzim = true
                            ).apply {
                                // The report data is the place's report model with isFavor = true,
                                // serialized to a JSON string.
                                reportData = gson.toJson(item.place?.convertReportData(isFavor = true))
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }





    /**
     * The request is built by buildPageParams, so the page size is always MAX_LIST_SIZE.
     */
    fun getMyLikeForeignBuilding(page: Int = 1, onAfterSuccess : ((ForeignLikeResponse) -> Unit)? = null): Flow<GCResult<List<ForeignZzimUiData>>> {

        return if (userManager.isLogin().not()) {
            flow { emitForeignZzimNoLogin() }
        } else {
            gcLogD("getMyLikesForeignBuilding: start $page")

            foreignRepository.getForeignWishList(buildPageParams(page))
                .gcResultMap { resp ->


                    gcLogD("getForeignWishList: $resp")

                    onAfterSuccess?.invoke(resp)

                    resp.toForeignZzimPlaces().apply {
                        // A Footer is added only on the last page of a non-empty list. For
                        // example, page 3 with totalPage 3 gets a footer, while page 2 does not.
                        // When paging is missing, totalPage counts as 0, which a page starting at
                        // 1 never matches.
                        if(isNotEmpty() && page == (resp.paging?.totalPage ?: 0)){
                            add(ForeignZzimUiData.Footer)
                        }
                    }
                }
                .onEach { result ->
                    if (result is GCResult.Error) {
                        firebaseCrashlytics.sendCrashReportWithUser(userManager.user.toJsonOrNull(), ZzimException(result.error.originalException.toString()))
                    }
                }
        }
    }



    private fun ForeignLikeResponse.toForeignZzimPlaces() : MutableList<ForeignZzimUiData>{
        // A null wishList maps to an empty mutable list, so the footer step above always gets a
        // list it can add to.
        return wishList?.map {
            val place = MyLikeForeignPlaceItemModel(
                placeId = it.placeId,
                placeName = it.nameKr.toTextOrNull() ?: it.name,
                starRating = it.starRating,
                categoryName = it.propertyTypeName,
                rating = it.review?.rating?.toDouble(),
                reviewCount = it.review?.reviewCount,
                city = it.city?.nameKr,
                region = it.area?.nameKr,
                thumbnailPath = it.thumbnail,
            )

            // Each place carries its own report JSON built from the raw wish item, not from the UI
            // model.
            ForeignZzimUiData.Place(place).apply {

                reportData = gson.toJson(it.convertForeignReportData())
            }
        }?.toMutableList() ?: mutableListOf()
    }

    fun getTicketLikeList(
        page: Int,
        onAfterSuccess : (TicketFavoriteResponse.() -> Unit)? = null
    ): Flow<GCResult<List<TicketZzimUiData>>> {
        return if (userManager.isLogin().not()) {
            flow { emitTicketLikeListNoLogin(this) }
        } else {
            // Uses the same favorites endpoint and page size as getMyLikesActivity, but wraps each
            // product as a TicketZzimUiData.Ticket.
            ticketProductRepository.getFavorites(page, MAX_LIST_SIZE)
                .gcResultMap { resp ->

                    onAfterSuccess?.invoke(resp)
                    toTicketZzimList(resp)

                }
        }
    }

    /**
     * Reuses toMyLikeItemModel, so the id fallback of 0 and the ACTIVITY service type hold here
     * too.
     */
    internal fun toTicketZzimList(resp: TicketFavoriteResponse): MutableList<TicketZzimUiData> = resp.products?.items?.map {
        TicketZzimUiData.Ticket(
            toMyLikeItemModel(it)
        )
    }?.toMutableList<TicketZzimUiData>() ?: mutableListOf()


    /**
     * The two callbacks run on each successful response before mapping: empty reports whether
     * there are no items along with the response message, and isLoadMore reports whether the
     * requested page is the last one.
     */
    fun getMyLikesSpace(
        params: HashMap<String, Any>,
        empty: (isEmpty: Boolean, rcmndTrackNo: String) -> Unit,
        isLoadMore: (loadMore: Boolean) -> Unit
    ): Flow<GCResult<List<SpacePLPUiData>>> {
        return if (userManager.isLogin().not()) {
            flow { emitMyLikesSpaceNoLogin(this) }
        } else {
            spaceRepository.getWishSpaces(params)
                .gcResultMap { resp ->
                    val places = resp.places
                    // Pages are counted from the total and the page size, as the space list counts
                    // them.
                    val totalPage = ceil((places?.totalCount ?: 0) / (places?.pageSize ?: MAX_LIST_SIZE).toDouble()).toInt()
                    // Called before the list is mapped, so the caller learns about emptiness even
                    // when items is null. A missing message is passed on as an empty string, not
                    // null.
                    empty(places?.items.isNullOrEmpty(), resp.message ?: "")
                    // Compares the request's own "page" entry with the total page count; the
                    // result is true only when the caller sent an Int "page" equal to totalPage.
                    isLoadMore(params["page"] == totalPage)
                    // Passing a null places section gives an empty list, since toSpacePlpList
                    // handles null.
                    toSpacePlpList(places)
                }
                .onEach { result ->
                    if (result is GCResult.Error) {
                        firebaseCrashlytics.sendCrashReportWithUser(userManager.user.toJsonOrNull(), ZzimException(result.error.originalException.toString()))
                    }
                }
        }
    }

    internal fun toSpacePlpList(response: SpacePlaceResponse.Places?): MutableList<SpacePLPUiData> = response?.items?.map {
        SpacePLPUiData.Place(
            placeUid = it.placeUid ?: -1,
            item = it.mapperUiData()
        ).apply {
            // Every item on this list comes from the wish list, so each one starts out liked. The
            // same holds for isFavor = true in the report data.
            isLike = MutableLiveData(true)
            // If serialization returns null, reportData becomes an empty string instead.
            reportData =
                it.mapperReportData(isFavor = true).toJsonOrNull() ?: ""
        }
    }?.toMutableList<SpacePLPUiData>() ?: mutableListOf()


    companion object {
        // The page size sent with ticket and foreign wish-list requests.
        const val MAX_LIST_SIZE = 30
    }


    /**
     * Builds a fresh map on each call, so no request shares mutable parameters with another.
     */
    private fun buildPageParams(page: Int) = hashMapOf<String, Any>(
        "page" to page,
        "size" to MAX_LIST_SIZE,
    )

}
