/*
 * Converts search-result card DTOs into the UI data the search result list renders, one card per
 * call. `toPresentation` is the only public way in besides `ListEmpty.toUiData`. It picks a
 * private converter by DTO subtype and then attaches the DTO's appear tracking event and the
 * caller's log callback to the result. Carousel converters also build per-item keys, price and
 * sold-out display flags and click/appear tracking data. The Hackle variation and night flag only
 * reach the carousel converters. All converters are stateless, so call order does not matter.
 */
package kr.solvavik.abouthere.search.mapper

import io.hackle.sdk.common.Variation
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.model.external.response.convertSearchGtmData
import kr.solvavik.abouthere.base.model.external.response.convertYDSUiData
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselPriceUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

/**
 * Holds no state, so its functions can be called from any screen or thread without setup.
 */
object SearchResultMapper {

    /**
     * `sortPosition` only affects `Group` cards. `logEvent` is stored on every card's `appear`,
     * and `hackle137` only reaches `RecommendationCarouselModule`. `isNight` only reaches the two
     * carousel converters.
     */
    fun SearchSellerCardDto.toPresentation(
        sortPosition: Int,
        logEvent: (TagCode?, Int?) -> Unit,
        hackle137: Variation = Variation.A,
        isNight: Boolean = false
    ): SearchSellerCardUiData {
        // The `when` is used as a value and has no `else`, so adding a new `SearchSellerCardDto`
        // subtype makes this fail to compile until it gets its own branch.
        return when(this) {
            is SearchSellerCardDto.ListEmpty -> this.toUiData()
            is SearchSellerCardDto.TypingMistakeModule -> this.toTypingMistakeModule()
            is SearchSellerCardDto.Group -> toGroup(this, sortPosition)
            is SearchSellerCardDto.AutoCompleteRecommendGroup -> toAutoCompleteRecommendGroup(this)
            is SearchSellerCardDto.EmptyRecommendGroup -> toEmptyRecommendGroup(this)
            is SearchSellerCardDto.Banner -> toBanner(this)
            is SearchSellerCardDto.Banners -> toBanners(this)
            is SearchSellerCardDto.Place.YDS -> toYdsPlace(this)
            is SearchSellerCardDto.CarouselModule -> this.toCarouselModule(logEvent = logEvent, isNight)
            is SearchSellerCardDto.RecommendationCarouselModule -> this.toRecommendationCarouselModule(variation = hackle137, isNight)
            is SearchSellerCardDto.Footer -> this.toFooter()
        }.apply {
            // This runs after the branch's converter, so the card-level appear event and callback
            // set here overwrite any value a converter put on `appear`. Item-level events inside
            // carousels are untouched.
            appear.gtmEvent = this@toPresentation.gtmEvent
            appear.logEvent = logEvent
        }
    }

    /**
     * Public, unlike the other converters, so an empty-list card can be built without going
     * through `toPresentation`. In that case no appear event or log callback is attached.
     */
    fun SearchSellerCardDto.ListEmpty.toUiData(): SearchSellerCardUiData.ListEmpty {
        // The description joins keyword and content with empty strings for nulls. For example,
        // keyword "A" and content "B" give "AB", and a null `empty` gives "".
        return SearchSellerCardUiData.ListEmpty(
            key = AnyValue(key),
            title = this.empty?.title,
            description = (this.empty?.keyword ?: "") + (this.empty?.content ?: ""),
            keyword = this.empty?.keyword
        )
    }

    private fun SearchSellerCardDto.TypingMistakeModule.toTypingMistakeModule(): SearchSellerCardUiData.TypingMistakeModule {
        return SearchSellerCardUiData.TypingMistakeModule(
            key = AnyValue(key),
            modifyKeyword = modifyKeyword,
            inputKeyword = inputKeyword
        )
    }

    /**
     * `showTopSpace` is false only for the first card (sortPosition 0). `isSort` needs both the
     * DTO flag and `item.sort == true`. `isDetail` stays null when there is no detail and is false
     * for a blank one such as "  ".
     */
    private fun toGroup(dto: SearchSellerCardDto.Group, sortPosition: Int) = SearchSellerCardUiData.Group(
        key = AnyValue(dto.key),
        showTopSpace = sortPosition != 0,
        isTopBackground = dto.isTopBackground,
        isSort = dto.isSort && dto.item?.sort == true,
        isNearby = dto.isNearby,
        isBackgroundPrimary = dto.isBackgroundPrimary,
        title = dto.item?.title ?: "",
        detail = dto.item?.detail,
        isDetail = dto.item?.detail?.isNotBlank(),
        isAdvertise = dto.item?.advertise.isNullBoolean(),
        membershipGrade = dto.item?.membership
    )

    private fun toAutoCompleteRecommendGroup(dto: SearchSellerCardDto.AutoCompleteRecommendGroup) = SearchSellerCardUiData.AutoCompleteRecommendGroup(
        key = AnyValue(dto.key),
        title = dto.title
    )

    private fun toEmptyRecommendGroup(dto: SearchSellerCardDto.EmptyRecommendGroup) = SearchSellerCardUiData.EmptyRecommendGroup(
        key = AnyValue(dto.key),
        title = dto.title,
        keyword = dto.keyword
    )

    private fun toBanner(dto: SearchSellerCardDto.Banner) = SearchSellerCardUiData.Banner(
        key = AnyValue(dto.key),
        title = dto.banner?.title,
        image = dto.banner?.image,
        link = dto.banner?.link,
        ratio = dto.ratio
    )

    /**
     * Each inner banner gets a key derived from the parent key and its position. Key "k" with
     * index 1 gives "k_Banner_1". A null `banners` list stays null rather than becoming empty.
     * Inner banners get no ratio of their own; it is kept on the group.
     */
    private fun toBanners(dto: SearchSellerCardDto.Banners) = SearchSellerCardUiData.Banners(
        key = AnyValue(dto.key),
        banners = dto.banners?.mapIndexed { index, banner ->
            SearchSellerCardUiData.Banner(
                key = AnyValue("${dto.key}_Banner_${index}"),
                title = banner.title,
                image = banner.image,
                link = banner.link,
            )
        }?.toPersistentList(),
        ratio = dto.ratio,
        isAuto = dto.isAuto
    )

    /**
     * Every nested field is read with safe calls, so a DTO with no `item` still yields a card with
     * null place fields.
     */
    private fun toYdsPlace(dto: SearchSellerCardDto.Place.YDS) = SearchSellerCardUiData.Place.YDS(
        key = AnyValue(dto.key),
        placeId = dto.item?.meta?.id,
        category = dto.item?.meta?.category,
        index = dto.item?.index,
        name = dto.item?.meta?.name,
        isBlack = dto.item?.meta?.isBlack,
        discountPrice = dto.item?.room?.stay?.price?.discountPrice,
        strikePrice = dto.item?.room?.stay?.price?.strikePrice,
        autoCompleteItemPlaceId = dto.autoCompleteItem?.place?.meta?.id,
        autoCompleteItemPlaceName = dto.autoCompleteItem?.place?.meta?.name,
        isAutoCompleteItem = dto.isAutoCompleteItem,
        isRecommendItem = dto.isRecommendItem,
        isEmptyRecommendItem = dto.isEmptyRecommendItem,
        ydsSellerCardUiData = dto.item?.convertYDSUiData(dto.isAutoCompleteItem)
    ).apply {
        // These three are set after construction because they are not constructor parameters.
        // `isZzim` is assigned through `.value` rather than replaced.
        isZzim.value = dto.isZzim
        reportData = dto.reportData
        clickGtmEvent = dto.clickGtmEvent
    }

    private fun SearchSellerCardDto.CarouselModule.toCarouselModule(
        logEvent: (TagCode?, Int?) -> Unit,
        isNight: Boolean,
    ) = SearchSellerCardUiData.CarouselModule(
        key = AnyValue(key),
        exposureIndex = exposureIndex,
        groupTitle = groupTitle?.replace("@", "") ?: "이 숙소는 어떠세요?",
        groupTitleKeyword = if (groupTitle?.contains("@") == true) groupTitleKeyword else "",
        carouselItems = this.carouselItems?.mapIndexed { index, it ->
            val rentGuide = it.room?.rent?.soldOut?.isSoldOut() == true || it.room?.rent?.price?.getPrice().isNullOrEmpty()
            // A guide flag is true when the room is sold out or its price text is null or empty.
            // When true, the sold-out text is shown and the origin price is hidden even if a
            // strike price exists.
            val stayGuide = it.room?.stay?.soldOut?.isSoldOut() == true || it.room?.stay?.price?.getPrice().isNullOrEmpty()

            // The key combines the module key, exposure index, item position and place id. Key
            // "m", exposure 3, index 0 and id 42 give "m_Carousel_3_0_42". A null id becomes the
            // text "null".
            CarouselUiData(
                key = AnyValue("${key}_Carousel_${exposureIndex}_${index}_${it.meta?.id}"),
                category = it.meta?.category,
                placeId = it.meta?.id,
                discountPrice = it.room?.stay?.price?.discountPrice,
                strikePrice = it.room?.stay?.price?.strikePrice,
                imgPaths = it.meta?.images?.toPersistentList() ?: persistentListOf(),
                thumbnailImage = (it.meta?.thumbnailImage ?: ""),
                isShowRate = (it.meta?.review?.count ?: 0) > 0,
                rate = StringUtil.changeRatingByPolicy(it.meta?.review?.rate ?: 0.0),
                title = (it.meta?.name ?: "").getCUnitText(),
                location = it.meta?.address?.location ?: it.meta?.address?.traffic ?: "",
                rentPriceUiData = CarouselPriceUiData(
                    isShowOriginPrice = (it.room?.rent?.price?.strikePrice != null && !rentGuide),
                    isShowSoldOut = rentGuide,
                    originPrice = it.room?.rent?.price?.getOriginPrice(),
                    price = it.room?.rent?.price?.getPrice(),
                    soldOut = it.room?.rent?.soldOut?.text,
                    title = it.room?.rent?.title ?: "",
                    checkInOut = it.room?.rent?.label?.checkInOut ?: ""
                ),
                stayPriceUiData = CarouselPriceUiData(
                    isShowOriginPrice = (it.room?.stay?.price?.strikePrice != null && !stayGuide),
                    isShowSoldOut = stayGuide,
                    isNight = isNight,
                    originPrice = it.room?.stay?.price?.getOriginPrice(),
                    price = it.room?.stay?.price?.getPrice(),
                    soldOut = it.room?.stay?.soldOut?.text,
                    title = it.room?.stay?.title ?: "",
                    continuousText = it.room?.stay?.price?.continuousText ?: ""
                )
            ).apply {
                // Click and appear tracking use different triggers but the same item. Both get the
                // module's exposure index and the item's position, and either stays null if
                // `convertSearchGtmData` returns null.
                clickGtmEvent = it.convertSearchGtmData(trigger = TagTrigger.YL_AS_8)?.apply {
                    this.moduleIndex = exposureIndex.toStringOrNull()
                    this.itemIndex = index.toStringOrNull()
                }
                appear.gtmEvent = it.convertSearchGtmData(trigger = TagTrigger.YL_AS_9)?.apply {
                    this.moduleIndex = exposureIndex.toStringOrNull()
                    this.itemIndex = index.toStringOrNull()
                }
            }
        }?.toPersistentList(),
    ).apply {
        // `toPresentation` later overwrites this same field with the same callback, so this only
        // matters if this converter is called some other way.
        appear.logEvent = logEvent
    }

    /**
     * Mirrors `toCarouselModule`, but with a fixed group title and height, ad flags driven by the
     * Hackle variation, and item keys and tracking without the exposure index.
     */
    private fun SearchSellerCardDto.RecommendationCarouselModule.toRecommendationCarouselModule(
        variation: Variation,
        isNight: Boolean,
    ) = SearchSellerCardUiData.RecommendationCarouselModule(
        key = AnyValue(key),
        height = if(isNight) 272 else 291,
        groupTitle = "방금 본 숙소와 비슷해요",
        isShowAD = variation == Variation.A || variation == Variation.B,
        carouselItems = this.carouselItems?.mapIndexed { index, it ->
            val rentGuide = it.room?.rent?.soldOut?.isSoldOut() == true || it.room?.rent?.price?.getPrice().isNullOrEmpty()
            // Same sold-out rule as the other carousel: sold out, or empty or null price text,
            // hides the origin price and shows the sold-out text.
            val stayGuide = it.room?.stay?.soldOut?.isSoldOut() == true || it.room?.stay?.price?.getPrice().isNullOrEmpty()

            CarouselUiData(
                key = AnyValue("${key}_Carousel_${index}_${it.meta?.id}"),
                category = it.meta?.category,
                placeId = it.meta?.id,
                discountPrice = it.room?.stay?.price?.discountPrice,
                strikePrice = it.room?.stay?.price?.strikePrice,
                imgPaths = it.meta?.images?.toPersistentList() ?: persistentListOf(),
                thumbnailImage = (it.meta?.thumbnailImage ?: ""),
                isShowRate = (it.meta?.review?.count ?: 0) > 0,
                rate = StringUtil.changeRatingByPolicy(it.meta?.review?.rate ?: 0.0),
                isShowTitleAD = variation == Variation.C && index < 2,
                title = (it.meta?.name ?: "").getCUnitText(),
                location = it.meta?.address?.location ?: it.meta?.address?.traffic ?: "",
                rentPriceUiData = CarouselPriceUiData(
                    isShowOriginPrice = (it.room?.rent?.price?.strikePrice != null && !rentGuide),
                    isShowSoldOut = rentGuide,
                    originPrice = it.room?.rent?.price?.getOriginPrice(),
                    price = it.room?.rent?.price?.getPrice(),
                    soldOut = it.room?.rent?.soldOut?.text,
                    title = it.room?.rent?.title ?: "",
                    checkInOut = it.room?.rent?.label?.checkInOut ?: ""
                ),
                stayPriceUiData = CarouselPriceUiData(
                    isShowOriginPrice = (it.room?.stay?.price?.strikePrice != null && !stayGuide),
                    isShowSoldOut = stayGuide,
                    isNight = isNight,
                    originPrice = it.room?.stay?.price?.getOriginPrice(),
                    price = it.room?.stay?.price?.getPrice(),
                    soldOut = it.room?.stay?.soldOut?.text,
                    title = it.room?.stay?.title ?: "",
                    continuousText = it.room?.stay?.price?.continuousText ?: ""
                )
            ).apply {
                // Only the item position is attached here. Unlike the other carousel, no module
                // index is set on click or appear tracking.
                clickGtmEvent = it.convertSearchGtmData(trigger = TagTrigger.YL_AS_15)?.apply {
                    this.itemIndex = index.toStringOrNull()
                }
                appear.gtmEvent = it.convertSearchGtmData(trigger = TagTrigger.YL_AS_16)?.apply {
                    this.itemIndex = index.toStringOrNull()
                }
            }
        }?.toPersistentList(),
    ).apply {
        appear.logEvent = logEvent
    }


    /**
     * Carries only the key and background flag. The card's appear tracking is still attached by
     * `toPresentation`.
     */
    private fun SearchSellerCardDto.Footer.toFooter(): SearchSellerCardUiData.Footer {
        return SearchSellerCardUiData.Footer(
            key = AnyValue(key),
            isWhiteBackground = isWhiteBackground
        )
    }
}
