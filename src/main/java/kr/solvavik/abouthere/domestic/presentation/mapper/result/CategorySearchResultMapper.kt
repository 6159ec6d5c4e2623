/*
 * Turns each search-result DTO into the matching CategorySearchResultUiData subtype for the
 * category result list. The public extension picks a private mapper by the DTO's runtime type, and
 * that mapper copies the fields across. The extension then sets the same optional logging callback
 * on every result's appear object. The sort position matters only for groups, where it decides
 * whether a divider is shown. Place results also get their favourite state, report data and GTM
 * events after they are built.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.result

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.base.model.external.data.sellercard.Group
import kr.solvavik.abouthere.base.model.external.response.convertYDSUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty

object CategorySearchResultMapper {
    /**
     * sortPosition is passed through only to group mapping. logEvent defaults to null, and a null
     * value is still assigned to the result.
     */
    fun DomesticSearchResultDto.toPresentation(
        sortPosition: Int,
        logEvent: ((TagCode?, Int?) -> Unit)? = null
    ): CategorySearchResultUiData {
        // This when is used as an expression and has no else branch, so it must cover every
        // DomesticSearchResultDto subtype; any new subtype needs its own branch here.
        return when (this) {
            is DomesticSearchResultDto.Banner -> {
                mapBanner(this)
            }

            is DomesticSearchResultDto.Footer -> {
                mapFooter(this)
            }

            is DomesticSearchResultDto.Banners -> {
                mapBanners(this)
            }

            is DomesticSearchResultDto.Group -> {
                // Only group mapping depends on where the item sits in the list.
                mapGroup(this, sortPosition)
            }

            is DomesticSearchResultDto.ListEmpty -> {
                mapListEmpty(this)
            }

            is DomesticSearchResultDto.Place -> {
                mapPlace(this)
            }

            is DomesticSearchResultDto.TypingMistakeModule -> {
                mapTypingMistakeModule(this)
            }
        }.apply {
            // This runs after the subtype-specific mapping. It writes the same callback into
            // appear for every kind of result, so mappers such as mapPlace that also touch appear
            // must not replace that object afterwards.
            appear.logEvent = logEvent
        }
    }

    private fun mapBanner(
        uiData: DomesticSearchResultDto.Banner
    ): CategorySearchResultUiData {
        // The DTO's ratio is passed on as imageRatio; key and banner are copied unchanged.
        return CategorySearchResultUiData.Banner(
            key = uiData.key,
            banner = uiData.banner,
            imageRatio = uiData.ratio
        )
    }

    private fun mapFooter(
        uiData: DomesticSearchResultDto.Footer
    ): CategorySearchResultUiData {
        return CategorySearchResultUiData.Footer(
            key = uiData.key,
            isWhiteBackground = uiData.isWhiteBackground
        )
    }

    private fun mapBanners(
        uiData: DomesticSearchResultDto.Banners
    ): CategorySearchResultUiData {
        // The banner list, ratio and auto flag are wrapped in a SellerCardUiData.Banners rather
        // than set on the result directly.
        return CategorySearchResultUiData.Banners(
            key = uiData.key,
            item = SellerCardUiData.Banners(
                banners = uiData.banners,
                ratio = uiData.ratio,
                isAuto = uiData.isAuto
            )
        )
    }

    private fun mapGroup(
        uiData: DomesticSearchResultDto.Group,
        sortPosition: Int
    ): CategorySearchResultUiData {
        // Every item field is read through a safe call, so a null item leaves all of them null.
        // isDetail is null when detail is null and false when detail is blank. showDivider is
        // false only at sortPosition 0, for example 0 gives false and 3 gives true. isCircleRadius
        // is always true.
        return CategorySearchResultUiData.Group(
            key = uiData.key,
            title = uiData.item?.title,
            detail = uiData.item?.detail,
            sort = uiData.item?.sort,
            type = Group.Type.getValueToType(uiData.item?.type?.name),
            isAdvertise = uiData.item?.advertise,
            score = uiData.item?.adScore,
            membershipGrade = uiData.item?.membership,
            isDetail = uiData.item?.detail?.isNotBlank(),
            isDark = uiData.item?.advertise.isNullBoolean(),
            showDivider = sortPosition != 0,
            isSort = uiData.isSort,
            isNearby = uiData.isNearby,
            isCircleRadius = true,
            isNew = uiData.isNew,
            isTopBackground = uiData.isTopBackground,
            isBackgroundPrimary = uiData.isBackgroundPrimary
        )
    }

    private fun mapListEmpty(
        uiData: DomesticSearchResultDto.ListEmpty
    ): CategorySearchResultUiData {
        // empty is read without a safe call, so it has a non-null type. Its content field becomes
        // the description.
        return CategorySearchResultUiData.ListEmptyUiData(
            key = uiData.key,
            item = ListEmpty(
                title = uiData.empty.title,
                description = uiData.empty.content,
                keyword = uiData.empty.keyword
            )
        )
    }

    private fun mapPlace(
        uiData: DomesticSearchResultDto.Place
    ): CategorySearchResultUiData {
        // Each value follows a nullable chain, so any missing link along item, meta, room, stay or
        // price yields null for that field alone.
        return CategorySearchResultUiData.PlaceYDS(
            key = uiData.key,
            placeId = uiData.item?.meta?.id,
            category = uiData.item?.meta?.category,
            listPosition = uiData.item?.index,
            title = uiData.item?.meta?.name,
            isBlack = uiData.item?.meta?.isBlack,
            discountPrice = uiData.item?.room?.stay?.price?.discountPrice,
            strikePrice = uiData.item?.room?.stay?.price?.strikePrice,
            ydsSellerCardUiData = uiData.item?.convertYDSUiData()
        ).apply {
            // These values are set after construction because they are not constructor parameters.
            // isZzim is a holder whose value is updated.
            isZzim.value = uiData.isZzim
            reportData = uiData.reportData
            // This is the only mapper that sets appear.gtmEvent. toPresentation later adds
            // logEvent to the same appear object.
            appear.gtmEvent = uiData.appearGtmEvent
            clickGtmEvent = uiData.clickGtmEvent
        }
    }

    private fun mapTypingMistakeModule(
        uiData: DomesticSearchResultDto.TypingMistakeModule
    ): CategorySearchResultUiData {
        return CategorySearchResultUiData.TypingMistakeModule(
            key = uiData.key,
            modifyKeyword = uiData.modifyKeyword,
            inputKeyword = uiData.inputKeyword
        )
    }
}
