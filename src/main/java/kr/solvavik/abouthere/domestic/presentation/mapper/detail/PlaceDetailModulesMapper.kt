/*
 * Turns a place-detail response (PlaceDetailDto) into the ordered, immutable list of
 * PlaceDetailUiData items that a detail screen renders. toPresentation walks the module order that
 * PlaceDetailModule.getModuleList gives for the place type, and for each module it appends zero or
 * more UI items, using the to* helpers here. Room cards come from addRoomModules, which builds
 * each seller card through toSellerCardUiData, toSellerPriceUiData and toRoomPriceUiData, and
 * attaches an appear-analytics tag from buildAppearTagCode. The mutable list that toPresentation
 * owns is passed into addRoomModules, which appends to it and may also insert into the middle of
 * it. When every module is done, each item gets the caller's appear callback and the list is
 * frozen into a persistent list.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.ui.unit.dp
import com.solvavik.lib.hackle.HackleExperiment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.data.sellercard.isCouponInfo
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import kr.solvavik.abouthere.base.model.external.data.sellercard.isSpecialPriceInfoBadge
import kr.solvavik.abouthere.base.remote.model.response.data.Membership
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.PlaceDetailSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.image.pdp.PlaceDetailRoomCardImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailFeeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailSoldOutUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardRoomTitleStyle
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardRoomTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.pdp.PlaceDetailTitleInfoUiData
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipLogoType
import kr.solvavik.abouthere.common.yds.components.tag.LogoTypeTagUiData
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.extension.htmlToAnnotatedString
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailModule
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.InstagramPhotoItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.MembershipBannerUiData

/**
 * Holds no state of its own. Results depend only on the arguments and on strings read through
 * ResourceContext, so every function can be called in any order and called again.
 */
object PlaceDetailModulesMapper {

    /**
     * Null description or web-view URI becomes an empty string, and a null detailImages list
     * becomes an empty persistent list. Each image with a null title or URL gets "" for that
     * field, so the UI never receives nulls here.
     */
    fun toEditorNote(black: PlaceDetailDto.Item.Black): PlaceDetailUiData.EditorNote =
        with(black) {
            PlaceDetailUiData.EditorNote(
                description = description.orEmpty(),
                editorNoteWebViewUrl = editorNoteUri.orEmpty(),
                imageItems = detailImages?.map { imageItem ->
                    PlaceDetailUiData.EditorNote.ImageItem(
                        text = imageItem.title.orEmpty(),
                        imageUrl = imageItem.imageUrl.orEmpty(),
                    )
                }?.toPersistentList() ?: persistentListOf()
            )
        }

    /**
     * Returns a tag only when both checks pass: the title badge code passes isEliteBadge, and the
     * item's membership grade maps to a logo type. Passing both checks does not guarantee text;
     * the tag text is the title badge's text and may be null.
     */
    fun toEliteLogoTag(item: PlaceDetailDto.Item): LogoTypeTagUiData? {
        // The safe-call chain hands isEliteBadge a possibly null code, so a missing meta, badge or
        // code is settled inside that extension.
        if (!item.meta?.titleBadge?.code.isEliteBadge()) return null
        // A grade with no logo mapping drops the whole tag, even when the badge is elite.
        val logotype = item.membership?.membershipGrade.toMembershipLogoType() ?: return null
        return LogoTypeTagUiData(
            text = item.meta?.titleBadge?.text,
            style = LogotypeStyle.Medium(logotype)
        )
    }

    /**
     * A null meta yields MapData() with its own defaults. Otherwise a missing id becomes 0 and
     * missing coordinates become 0.0, so (0.0, 0.0) stands for an unknown location. The mode is
     * DETAIL in both branches that set it.
     */
    fun toMapData(meta: PlaceDetailDto.Item.Meta?): MapData {
        // Only isBlack == true picks Page.BlackBuilding. Both false and null fall back to
        // Page.Building.
        return if (meta == null) MapData()
        else MapData(
            productTitle = meta.name,
            productAddress = meta.address,
            uid = meta.id ?: 0,
            latitude = meta.location?.latitude ?: 0.0,
            longitude = meta.location?.longitude ?: 0.0,
            locationThumbnail = meta.location?.thumbnail,
            mode = MapMode.DETAIL,
            page = if (meta.isBlack == true) Page.BlackBuilding else Page.Building
        )
    }

    /**
     * Builds the room title shown above a seller card's price. The label option becomes the top
     * line unless it is one of the two motel rent/stay strings. The people text and the
     * check-in/out text go into a PDP-style title.
     */
    fun toRoomTitleUiData(roomItem: RoomItem): ItemCardRoomTitleUiData {

        val roomType = roomItem.label?.option.orEmpty()
        // Exact string match against the current resource values of motel_rent and motel_stay. Any
        // other option text, including a blank one, passes through unchanged as topText.
        val roomTypeText = if (roomType == ResourceContext.getString(R.string.motel_rent) || roomType == ResourceContext.getString(R.string.motel_stay)) {
            ""
        } else {
            roomType
        }
        val checkInCheckOut = roomItem.label?.checkInOut.orEmpty()
        // Despite the variable name, this is the label's people text, and it feeds the style's
        // people field.
        val roomName = roomItem.label?.people.orEmpty()

        val roomTitleStyle = ItemCardRoomTitleStyle.Default(
            page = ItemCardRoomTitleStyle.PageType.PDP,
            people = roomName,
            optionCheckInOut = checkInCheckOut,
        )

        return ItemCardRoomTitleUiData(
            topText = roomTypeText,
            roomTitleStyle = roomTitleStyle
        )
    }

    /**
     * Splits badges into tag-style entries (discount codes and membership logos) and text-style
     * entries (coupons). The result lists every tag first, then every text, each group in input
     * order. Example: [QuickCoupon "A", SingleDiscount "B", VoucherCoupon "C"] gives [Tag B, Text
     * A, Text C]. Codes not listed in the when are dropped.
     */
    fun toBadgeUiData(badges: List<Badge>): ItemCardBadgeUiData {
        var tagList = mutableListOf<ItemCardBadgeType>()
        var textList = mutableListOf<ItemCardBadgeType>()

        badges.forEach {
            when (it.code) {
                Badge.Code.SingleDiscount, Badge.Code.TimeDiscount,
                Badge.Code.PreBookingDiscount, Badge.Code.FlashDiscount, Badge.Code.ConsecutiveDiscount -> {
                    tagList.add(ItemCardBadgeType.Tag(it.text))
                }
                Badge.Code.QuickCoupon, Badge.Code.VoucherCoupon -> {
                    textList.add(ItemCardBadgeType.Text(it.text))
                }
                Badge.Code.ElitePlusDiscount, Badge.Code.EliteDiscount, Badge.Code.B2BDiscount -> {
                    // Elite, elite-plus and B2B discounts show as a membership logo instead of
                    // their text. The badge's membershipGrade picks which logo.
                    val logoType = it.membershipGrade.toMembershipLogoType()

                    if (logoType == null) {
                        // Skips only this badge: a grade with no logo type produces no entry, and
                        // the loop carries on.
                        return@forEach
                    } else {
                        tagList.add(
                            ItemCardBadgeType.LogoTag(logoType)
                        )
                    }
                }
                else -> {
                }
            }
        }

        // Concatenates the two lists so that tags always come before texts, whatever order the
        // server sent.
        textList = (tagList + textList).toMutableList()

        return ItemCardBadgeUiData(badges = textList.toPersistentList())
    }


    /**
     * The rent and stay prices are built separately from the same room, and either one is null
     * when the room has no such offer. A null promotions list gives an empty payback list.
     */
    fun toSellerCardUiData(roomItem: Room, categoryId: Int?): PlaceDetailSellerCardUiData {
        return roomItem.let { room ->
            PlaceDetailSellerCardUiData(
                placeDetailTitleInfoUiData = PlaceDetailTitleInfoUiData(
                    title = room.name,
                    roomAdditionalName = room.roomAdditionalName,
                ),
                placeDetailRoomCardImageUiData = PlaceDetailRoomCardImageUiData(
                    imageUrl = room.image,
                    isVr = room.isVr(),
                ),
                rentPriceUiData = toSellerPriceUiData(room, true, categoryId),
                stayPriceUiData = toSellerPriceUiData(room, false, categoryId),
                paybackUiData = toPaybackItems(room.promotions ?: emptyList())
            )
        }
    }

    /**
     * Picks the room's rent or stay offer and returns null when that offer is missing, so the card
     * hides that price row.
     */
    fun toSellerPriceUiData(data: Room, isRent: Boolean, categoryId: Int?): PlaceDetailSellerCardUiData.PriceUiData? {
        val room = (if (isRent) {
            data.rent
        } else {
            data.stay
        }) ?: return null

        // Sold-out state, badges, discount and room type are all worked out in toRoomPriceUiData.
        var finalRentItemCardPay = toRoomPriceUiData(room, isRent, categoryId)

        return PlaceDetailSellerCardUiData.PriceUiData(
            placeDetailPriceUiData = finalRentItemCardPay,
            itemCardRoomTitleUiData = toRoomTitleUiData(room),
            isShowReserve = categoryId == CategoryConst.MOTEL.categoryId && room.soldOut == null && room.price?.getPrice().isNullOrBlank().not()
        )
    }


    /**
     * isShowSoldOut is the sold-out flag from toRoomPriceUiData. When it is true, the discount
     * rate and both prices are cleared, so a sold-out card shows no discount.
     */
    fun toDiscountPriceInfo(isShowSoldOut: Boolean, room: RoomItem): ItemCardDiscountPriceInfoUiData {
        // Needs a non-blank rate and a room that is not sold out. Example: rate "20%" and not sold
        // out shows "20%"; rate "" or sold out gives null.
        val isShowDiscountRate = (room.price?.discountRate.isNullOrBlank().not() && isShowSoldOut.not())

        val discountRate = if (isShowDiscountRate) {
            room.price?.discountRate
        } else {
            null
        }

        // A walk-in room shows its walk price in place of the strike-through original price. The
        // two are never both set.
        val discountInfoUiData = if (room.soldOut?.isWalk() == true) {
            ItemCardDiscountPriceInfoUiData(
                discountRate = discountRate,
                originalPrice = null,
                walkPrice = if (isShowSoldOut) {
                    null
                } else {
                    room.soldOut?.walk
                }
            )
        } else {
            ItemCardDiscountPriceInfoUiData(
                discountRate = discountRate,
                originalPrice = if (isShowSoldOut) {
                    null
                } else {
                    room.price?.strikePrice
                },
                walkPrice = null
            )
        }

        return discountInfoUiData
    }

    /**
     * A room counts as sold out when soldOut says so or when the formatted price is null or empty.
     * That one flag hides the remaining-count text, clears the discount info and fills in the
     * sold-out text.
     */
    fun toRoomPriceUiData(room: RoomItem, isRent: Boolean, categoryId: Int?): PlaceDetailPriceUiData =
        with(room) {
            // The price check uses isNullOrEmpty, while the reserve check in toSellerPriceUiData
            // uses isNullOrBlank.
            val isSoldOut: Boolean = soldOut?.isSoldOut() == true || price?.getPrice().isNullOrEmpty()

            val itemCardRemainUiData = ItemCardRemainUiData(
                remainText = if (isSoldOut) null else label?.remain
            )

            PlaceDetailPriceUiData(
                remainUiData = itemCardRemainUiData,
                discountPriceInfoUiData = toDiscountPriceInfo(isSoldOut, room),
                priceInfoUiData = PlaceDetailPriceInfoUiData(
                    discountPrice = price?.discountPrice ?: 0,
                    days = price?.continuousText,
                    roomType = toRoomType(
                        categoryId = categoryId,
                        title = title,
                        isRent = isRent,
                    ),
                    soldOutInfo = PlaceDetailSoldOutUiData(
                        soldOutText = if (isSoldOut) {
                            // Uses the server's sold-out text when present, or else the generic
                            // "check another day" resource string.
                            soldOut?.text ?: ResourceContext.getString(R.string.room_another_day_check)
                        } else {
                            null
                        },
                        price = price?.discountPrice,
                    )
                ),
                badgeUiData = toBadgeUiData(badges.orEmpty()),
                feeUiData = PlaceDetailFeeUiData(
                    serviceFee = label?.serviceFee
                )
            )
        }

    /**
     * Keeps promotion order. A promotion with no content, or with a type other than Badge or Text,
     * is dropped.
     */
    fun toPaybackItems(promotions: List<Promotion>): ImmutableList<ItemCardPaybackUiData> {
        return promotions.mapNotNull { promotion ->
            val content = promotion.content ?: return@mapNotNull null
            when (content.type) {
                Promotion.Type.Badge -> {
                    ItemCardPaybackUiData(
                        title = promotion.title.orEmpty(),
                        content = content.badges?.mapNotNull { it.text }?.joinToString(", ").orEmpty()
                    )
                }

                Promotion.Type.Text -> {
                    ItemCardPaybackUiData(
                        title = promotion.title.orEmpty(),
                        content = content.text.orEmpty()
                    )
                }

                else -> null
            }
        }.toPersistentList()
    }

    /**
     * Missing meta fields default to empty strings, 0.0, 0 or empty lists. A null isBlack counts
     * as false.
     */
    fun toPlaceTitle(item: PlaceDetailDto.Item): PlaceDetailUiData.PlaceTitle = with(item) {
        PlaceDetailUiData.PlaceTitle(
            grade = meta?.grade.orEmpty(),
            name = meta?.name.orEmpty(),
            membershipLogoTypeTagUiData = toEliteLogoTag(item),
            address = meta?.address.orEmpty(),
            reviewRating = meta?.review?.rate ?: 0.0,
            reviewCount = meta?.review?.count ?: 0,
            keywords = meta?.keywords?.toPersistentList() ?: persistentListOf(),
            freeCancelTagText = meta?.badges?.filter { it.code == Badge.Code.FreeCancel }
                ?.getOrNull(0)?.text.orEmpty(),
            addition = meta?.additional?.toPersistentList() ?: persistentListOf(),
            isBlack = meta?.isBlack == true,
            mapData = toMapData(meta)
        )
    }

    /**
     * Order of output: a rating summary, then the given review items, then a "more" entry. The
     * summary and the "more" entry need a positive review count. Example: count 3 with two items
     * gives [ReviewBtf, item, item, ReviewListMore]. A count that is null or 0 leaves only the
     * items.
     */
    fun toReviewModules(dto: PlaceDetailDto, reviewItems: List<PlaceDetailUiData.ReviewItem>?): ImmutableList<PlaceDetailUiData> {
        val uiDataList = mutableListOf<PlaceDetailUiData>()

        dto.item?.meta?.review?.count?.let { count ->
            //리뷰 없으면 표시 X
            if (count > 0) {
                uiDataList.add(
                    PlaceDetailUiData.ReviewBtf(
                        rating = dto.item?.meta?.review?.rate ?: 0.0,
                        ratingCount = count,
                        reviewCount = count
                    )
                )
            }
        }

        // Review items are added whatever the count, so items can appear without a summary.
        reviewItems?.let { uiDataList.addAll(it) }

        dto.item?.meta?.review?.count?.let { count ->
            //리뷰 없으면 표시 X
            if (count > 0) {
                uiDataList.add(PlaceDetailUiData.ReviewListMore)
            }
        }

        return uiDataList.toPersistentList()
    }

    /**
     * Only motel rooms get RENT or STAY, chosen by isRent. A null title forces NONE even for a
     * motel, and every other category gets NONE.
     */
    fun toRoomType(
        categoryId: Int?,
        title: String?,
        isRent: Boolean,
    ): PlaceDetailPriceInfoUiData.RoomType
    = when {
        title == null ->
            PlaceDetailPriceInfoUiData.RoomType.NONE
        categoryId == CategoryConst.MOTEL.categoryId &&
            isRent ->
            PlaceDetailPriceInfoUiData.RoomType.RENT
        categoryId == CategoryConst.MOTEL.categoryId &&
            isRent.not() ->
            PlaceDetailPriceInfoUiData.RoomType.STAY
        else ->
            PlaceDetailPriceInfoUiData.RoomType.NONE
    }

    /**
     * Used by the analytics tag to send the rent/stay-split fields for motels only. keepIfNotMotel
     * below does the reverse for the flat fields. Both compare meta.category with the motel
     * category id converted to Int.
     */
    fun keepIfMotel(meta: PlaceDetailDto.Item.Meta, value: String?): String? =
        if (meta.category == CategoryConst.MOTEL.categoryId.toInt()) value else null

    fun keepIfNotMotel(meta: PlaceDetailDto.Item.Meta, value: String?): String? =
        if (meta.category == CategoryConst.MOTEL.categoryId.toInt()) null else value

    /**
     * Builds the appear-analytics payload for one room card. Only BD_AS_15 and HD_AS_16 produce a
     * tag; any other trigger returns null. The stay and rent values are all computed first,
     * whichever trigger is used.
     */
    fun buildAppearTagCode(
        code: TagTrigger,
        index: Int,
        roomItem: Room,
        meta: PlaceDetailDto.Item.Meta,
        personCount: Int,
    ): TagCode? {
        // These flat values come from the stay offer only, even for rooms that also have a rent
        // offer.
        val remain = roomItem.stay?.label?.remain
        val discountRate = roomItem.stay?.price?.discountRate
        val strikePrice = roomItem.stay?.price?.strikePrice?.toString()
        val discountPrice = roomItem.stay?.price?.discountPrice?.toString()
        val stayText = roomItem.stay?.soldOut?.text
        // Keeps only special-price badges. A badge with a membership grade gets that grade's
        // analytics text as a prefix, and the entries are joined with "^". Example: a graded badge
        // "10%" and an ungraded "Sale" give "<grade text> 10%^Sale". A blank result becomes null.
        val stayBadges = roomItem.stay?.badges?.filter { it.code.isSpecialPriceInfoBadge() }?.map { badge ->
            if (badge.membershipGrade != null) {
                "${badge.membershipGrade?.toMembershipGradeGTMText()} ${badge.text}"
            } else {
                badge.text
            }
        }?.joinToString("^").takeIfNotBlank()
        // Coupon badge texts joined with "^", null texts skipped. Unlike the badge strings, an
        // empty result stays "" and is not turned into null.
        val couponInfo = roomItem.stay?.badges?.filter { it.code.isCouponInfo() }?.mapNotNull { it.text }?.joinToString("^")
        // Null when there is no stay offer. A blank option leaves only the check-in/out text, with
        // no leading space, unlike stayInfoCheckInCheckOut further down.
        val stayCheckInOut = roomItem.stay?.let {
            val option = it.label?.option.orEmpty()
            val checkInOut = it.label?.checkInOut.orEmpty()
            if (option.isBlank()) {
                checkInOut
            } else {
                "$option $checkInOut"
            }
        }

        val rentInfoDiscountRate = roomItem.rent?.price?.discountRate
        val rentInfoStrikePrice = roomItem.rent?.price?.strikePrice.toStringOrNull()
        val rentInfoDiscountPrice = roomItem.rent?.price?.discountPrice.toStringOrNull()
        val rentInfoRemain = roomItem.rent?.label?.remain
        val rentInfoCheckInCheckOut = roomItem.rent?.label?.checkInOut
        // Covers every rent badge, with no special-price filter, using the same grade-prefix and
        // "^" joining as stayBadges.
        val rentInfoBadges = roomItem.rent?.badges?.map { badge ->
            if (badge.membershipGrade != null) {
                "${badge.membershipGrade?.toMembershipGradeGTMText()} ${badge.text}"
            } else {
                badge.text
            }
        }?.joinToString("^").takeIfNotBlank()
        // Takes ungraded rent badges that have a title or a text. Each becomes "title text" with
        // nulls left out, and the entries are joined with "^". Example: {title "Coupon", text
        // "2,000"} and {text "Sale"} give "Coupon 2,000^Sale". An empty string becomes null.
        val rentInfoPriceLabel = roomItem.rent?.badges?.filter { it.title != null || it.text != null }
            ?.filter { it.membershipGrade == null }
            ?.joinToString("^") {
                listOfNotNull(it.title, it.text).joinToString(" ")
            }
            .takeIf { it?.isNotEmpty() ?: false }
        // The rent sold-out text feeds itemRentinfoStatus.
        val rentInfoText = roomItem.rent?.soldOut?.text

        // 옵션이 비어 있어도 항상 "옵션 체크인/아웃" 형태로 합친다
        val stayInfoCheckInCheckOut = "${roomItem.stay?.label?.option.orEmpty()} ${roomItem.stay?.label?.checkInOut.orEmpty()}"
            .takeIf { it.isNotBlank() }
        // Same as rentInfoBadges but for the stay offer. Unlike stayBadges it keeps every badge,
        // not only special-price ones.
        val stayInfoBadges = roomItem.stay?.badges?.map { badge ->
            if (badge.membershipGrade != null) {
                "${badge.membershipGrade?.toMembershipGradeGTMText()} ${badge.text}"
            } else {
                badge.text
            }
        }?.joinToString("^").takeIfNotBlank()
        // Stay counterpart of rentInfoPriceLabel, using the same filters, format and empty-to-null
        // rule.
        val stayInfoPriceLabel = roomItem.stay?.badges?.filter { it.title != null || it.text != null }
            ?.filter { it.membershipGrade == null }
            ?.joinToString("^") {
                listOfNotNull(it.title, it.text).joinToString(" ")
            }
            .takeIf {
                it?.isNotEmpty() ?: false
            }

        return when(code) {
            TagTrigger.BD_AS_15 -> {
                // Black-event payload: it uses the stay values whatever the category, and joins
                // every non-null stay badge text with "^" as the price label.
                BD_AS.BD_AS_15(
                    parentId = meta.id?.toString(),
                    childId = roomItem.id?.toString(),
                    itemName = roomItem.name,
                    itemRemain = remain,
                    itemDiscount = discountRate,
                    itemStrikePrice = strikePrice,
                    itemPrice = discountPrice,
                    itemScheduleInfo = roomItem.stay?.label?.checkInOut,
                    itemPriceLabel = roomItem.stay?.badges?.mapNotNull { it.text }?.joinToString("^"),
                    itemPromotion = roomItem.promotions?.mapNotNull {
                        // Each promotion becomes "title^content", and the promotions are joined
                        // with "|". Example: Text "Payback"/"5%" and Badge "Card"/["A","B"] give
                        // "Payback^5%|Card^A, B". Other types and null content are dropped.
                        when (it.content?.type) {
                            Promotion.Type.Text -> "${it.title.orEmpty()}^${it.content?.text.orEmpty()}"
                            Promotion.Type.Badge -> "${it.title.orEmpty()}^${it.content?.badges?.mapNotNull { badge -> badge.text }?.joinToString(", ").orEmpty()}"
                            else -> null
                        }
                    }?.joinToString("|"),
                    itemIndex = index.toString(),
                    isBlack = meta.isBlack?.toUpperText(),
                    peopleCount = personCount.toString()
                )
            }
            TagTrigger.HD_AS_16 -> {
                // For non-motel places the flat item* fields are filled and the rent/stay-split
                // fields are null; for motels it is the other way round. itemPromotion, isBlack
                // and peopleCount are sent in both cases. itemIsStatus is "TRUE" when the stay has
                // no sold-out text and "FALSE" otherwise.
                HD_AS.HD_AS_16(
                    category = meta.category?.toString(),
                    parentId = meta.id?.toString(), // 숙소 고유 번호
                    childId = roomItem.id?.toString(), // 룸 고유 번호
                    itemName = roomItem.name,
                    itemRemain = keepIfNotMotel(meta, remain), // 잔여시간
                    itemDiscount = keepIfNotMotel(meta, discountRate), // 할인율
                    itemStrikePrice = keepIfNotMotel(meta, strikePrice), // 정가
                    itemPrice = keepIfNotMotel(meta, discountPrice), // 판매가
                    itemStatus = keepIfNotMotel(meta, stayText),
                    itemBadge = keepIfNotMotel(meta, stayBadges), // 라벨 태그
                    itemPriceLabel = keepIfNotMotel(meta, couponInfo), // 쿠폰
                    itemScheduleInfo = keepIfNotMotel(meta, stayCheckInOut),
                    itemPromotion = roomItem.promotions?.mapNotNull {
                        // Same promotion encoding as BD_AS_15.
                        when (it.content?.type) {
                            Promotion.Type.Text -> "${it.title.orEmpty()}^${it.content?.text.orEmpty()}"
                            Promotion.Type.Badge -> "${it.title.orEmpty()}^${it.content?.badges?.mapNotNull { badge -> badge.text }?.joinToString(", ").orEmpty()}"
                            else -> null
                        }
                    }?.joinToString("|"), // 페이백
                    itemIsStatus = ((stayText.isNullOrBlank())).toString().uppercase(),
                    itemRentinfoDiscount = keepIfMotel(meta, rentInfoDiscountRate),
                    itemRentinfoStrikePrice = keepIfMotel(meta, rentInfoStrikePrice),
                    itemRentinfoPrice = keepIfMotel(meta, rentInfoDiscountPrice),
                    itemRentinfoRemain = keepIfMotel(meta, rentInfoRemain),
                    itemRentinfoScheduleInfo = keepIfMotel(meta, rentInfoCheckInCheckOut),
                    itemRentinfoPriceLabel = keepIfMotel(meta, rentInfoPriceLabel),
                    itemRentInfoBadge = keepIfMotel(meta, rentInfoBadges),
                    itemRentinfoStatus = keepIfMotel(meta, rentInfoText),
                    itemStayinfoDiscount = keepIfMotel(meta, discountRate),
                    itemStayinfoStrikePrice = keepIfMotel(meta, strikePrice),
                    itemStayinfoPrice = keepIfMotel(meta, discountPrice),
                    itemStayinfoRemain = keepIfMotel(meta, remain),
                    itemStayinfoScheduleInfo = keepIfMotel(meta, stayInfoCheckInCheckOut),
                    itemStayInfoBadge = keepIfMotel(meta, stayInfoBadges),
                    itemStayinfoPriceLabel = keepIfMotel(meta, stayInfoPriceLabel),
                    itemStayinfoStatus = keepIfMotel(meta, stayText),
                    isBlack = meta.isBlack?.toUpperText(),
                    peopleCount = personCount.toString()
                )
            }
            else -> null
        }
    }

    /**
     * Appends room modules to the caller's list and returns that same list. A non-blank empty
     * title short-cuts the rest: a single RoomEmpty is appended and the rooms are ignored.
     * Otherwise it adds a person-condition notice where needed, then one card per room.
     */
    fun addRoomModules(
        placeDetailDto: PlaceDetailDto,
        curPlaceDetailModuleList: MutableList<PlaceDetailUiData>,
        personCount: Int,
        isBlackEvent: Boolean,
    ): List<PlaceDetailUiData> {
        // The early return at 506 means no room cards or person notices are added when the server
        // sends an empty-state title.
        placeDetailDto.empty?.title?.takeIf { it.isNotBlank() }?.let { title ->
            curPlaceDetailModuleList.add(
                PlaceDetailUiData.RoomEmpty(
                    title = title
                )
            )
            return curPlaceDetailModuleList
        }

        val roomList = placeDetailDto.item?.rooms
        val metaData = placeDetailDto.item?.meta
        //적합한 객실이 없고, 부적합 객실만 있을때
        val isEmptySatisfiedPeopleRoomAndDissatisfiedPeopleRoomExist =
            roomList?.none { it.satisfiedPeople == true } == true && roomList?.none { it.satisfiedPeople != true } == false
        //적합한 객실이 있고 부적합 객실이있을때
        val isSatisfiedPeopleRoomAndDissatisfiedPeopleRoomExist =
            roomList?.any { it.satisfiedPeople == true } == true && roomList?.any { it.satisfiedPeople != true } == true

        //재조정이 필요시
        val isNeedFixMention = isEmptySatisfiedPeopleRoomAndDissatisfiedPeopleRoomExist && roomList?.isEmpty() == false
        //부적합 객실 제외를 해줘야하는 순서 계산
        val roomExcludeFlexible = isSatisfiedPeopleRoomAndDissatisfiedPeopleRoomExist

        // Applies only when every room fails the person count and dissatisfiedMaxPerson is
        // present. The notice, with no icon, then goes before all the room cards.
        if (isNeedFixMention) {
            if (placeDetailDto.item?.dissatisfiedMaxPerson != null) {
                curPlaceDetailModuleList.add(
                    PlaceDetailUiData.RoomPersonCondition(
                        title = ResourceContext.getString(R.string.room_empty_room_for_person),
                        description = ResourceContext.getString(R.string.room_person_count_info),
                        isShowIcon = false
                    )
                )
            }
        }

        // Starts as the list size before any room is added, which is where the first card will
        // land. In the mixed case it moves forward to the first room whose satisfiedPeople is
        // exactly false. Example: 5 modules and rooms [T, T, F, F] give 7.
        var indexNumberBoundaryForNormal = curPlaceDetailModuleList.size
        val additionalRoomList = roomList?.mapIndexed { index, room ->
            if (roomExcludeFlexible) {
                // The list is not changed while the map runs, so the size check holds until the
                // boundary first moves. If the first false room is at index 0 the boundary stays
                // put, and a later false room can still move it.
                if (room.satisfiedPeople == false && curPlaceDetailModuleList.size == indexNumberBoundaryForNormal) {
                    indexNumberBoundaryForNormal += index
                }
            }

            PlaceDetailUiData.RoomItem(
                key = AnyValue("Room${room.id}_$index"),
                id = index,
                uiData = toSellerCardUiData(room, placeDetailDto.item?.meta?.category),
                room = room,
            ).also { item ->
                if (metaData != null) {
                    item.appear.gtmEvent = if (isBlackEvent) {
                        buildAppearTagCode(code = TagTrigger.BD_AS_15, index = index, roomItem = room, meta = metaData, personCount = personCount)
                    } else {
                        buildAppearTagCode(code = TagTrigger.HD_AS_16, index = index, roomItem = room, meta = metaData, personCount = personCount)
                    }
                }
            }
        } ?: listOf()

        // Cards go after anything already in the list, including the no-icon notice added above.
        curPlaceDetailModuleList.addAll(additionalRoomList)

        if (roomExcludeFlexible) {
            placeDetailDto.item?.dissatisfiedMaxPerson?.let {
                // Inserts, with an icon, at the boundary worked out during mapping, so the notice
                // lands just before the first unsatisfied room. In the [T, T, F, F] example with 5
                // earlier modules, it goes in at index 7 and that room's card shifts to 8.
                curPlaceDetailModuleList.add(
                    index = indexNumberBoundaryForNormal,
                    PlaceDetailUiData.RoomPersonCondition(
                        title = ResourceContext.getString(R.string.room_all_check_for_person),
                        description = ResourceContext.getString(R.string.room_person_count_info),
                        isShowIcon = true
                    )
                )
            }
        }

        return curPlaceDetailModuleList
    }

    /**
     * The receiver's userName is a Boolean flag. The uName argument is used only when the flag is
     * true, with the "customer" resource string as the fallback. A false or null flag always gives
     * the "customer" string.
     */
    fun Membership.toMembershipBanner(uName: String?): PlaceDetailUiData.MembershipBanner {
        val customerText = if (userName == true) {
            uName ?: ResourceContext.getString(R.string.customer)
        } else {
            ResourceContext.getString(R.string.customer)
        }
        return PlaceDetailUiData.MembershipBanner(
            uiData = MembershipBannerUiData(
                userName = customerText,
                maxDiscountPercent = maxDiscountRate ?: 0,
                grade = membershipGrade
            )
        )
    }

    /**
     * Converts each benefit, dropping blank content lines and parsing the rest from HTML into
     * annotated strings. The variation string is passed through unchanged.
     */
    fun PaymentBenefits.toPaymentBenefits(variation: String): PlaceDetailUiData.PaymentBenefits {
        val benefitList = benefits.map { benefit ->
            PlaceDetailUiData.PaymentBenefits.Benefits(
                id = benefit.id,
                name = benefit.name,
                icon = benefit.icon,
                contents = benefit.contents
                    .filter { it.isNotBlank() }
                    .map { it.htmlToAnnotatedString() }
                    .toPersistentList()
            )
        }.toPersistentList()
        // Puts the count into the "more" label only when it is greater than 1, so 3 yields the
        // counted label with 3. A count of 0 or 1 uses the plain label.
        val moreText = count.takeIf { it > 1 }?.let { "혜택 ${it}개 더보기" } ?: "혜택 더보기"
        return PlaceDetailUiData.PaymentBenefits(
            title = title,
            count = count,
            benefits = benefitList,
            countText = moreText,
            variation = variation
        )
    }

    /**
     * When meta has no type, MOTEL is used; that type decides both the module order and motel-only
     * rules. curModules is read only to carry HostComment's isVisibleMoreText over from a previous
     * list, and reviewItems go to the review module.
     */
    fun toPresentation(
        placeDetailDto: PlaceDetailDto,
        schedule: Schedule,
        personCount: Int,
        isBlackEvent: Boolean,
        userName: String?,
        curModules: List<PlaceDetailUiData>? = null,
        reviewItems: List<PlaceDetailUiData.ReviewItem>? = null,
        appearLogEvent: ((code: TagCode?, module: Int?) -> Unit)? = null,
    ): ImmutableList<PlaceDetailUiData> {
        val modules = arrayListOf<PlaceDetailUiData>()
        val type = placeDetailDto.item?.meta?.type ?: PlaceDetailDto.TYPE.MOTEL
        val black = placeDetailDto.item?.black
        // Modules are handled in list order, and each one may add nothing. Here return@forEach
        // skips only the current module.
        PlaceDetailModule.getModuleList(type).forEach { module ->
            when (module) {
                PlaceDetailModule.RECOMMEND_NUDGE -> {
                    // The nudge needs all three: a rating of at least 9.5, a non-motel type, and a
                    // day gap between a new Schedule()'s start and the selected start that lies
                    // within 4..14. Example: rating 9.6 with a gap of 7 shows the nudge; a gap of
                    // 3 or 15 does not.
                    val rate = placeDetailDto.item?.meta?.review?.rate ?: 0.0
                    val nudgeStartDate = Schedule()
                    val diffDay = DateUtils.getBetweenCalendar(nudgeStartDate.start, schedule.start)
                    val isDatePeriod = diffDay in 4..14

                    if ((rate >= 9.5).not() || isDatePeriod.not() || type == PlaceDetailDto.TYPE.MOTEL) return@forEach
                    modules.add(
                        PlaceDetailUiData.RecommendNudge
                    )
                }
                PlaceDetailModule.PLACE_TITLE ->
                    modules.add(toPlaceTitle(placeDetailDto.item ?: return@forEach))
                // Both coupon modules are added with default arguments and no data from the
                // response.
                PlaceDetailModule.QUICK_COUPON ->
                    modules.add(PlaceDetailUiData.QuickCoupon())
                PlaceDetailModule.VOUCHER_COUPON ->
                    modules.add(PlaceDetailUiData.VoucherCoupon())
                PlaceDetailModule.PAYMENT_BENEFITS -> {
                    val paymentBenefits = placeDetailDto.item?.paymentBenefits
                    if (paymentBenefits != null) {
                        // Reads the variation from the first experiment entry whose key matches
                        // EXP_147's key as an Int, and falls back to "A" when there is no match.
                        val tempVariation = placeDetailDto.hackles?.firstOrNull { it.experimentalKey == HackleExperiment.EXP_147.key.toInt() }?.variation
                        modules.add(paymentBenefits.toPaymentBenefits(tempVariation ?: "A"))
                    }
                }
                PlaceDetailModule.EVENT ->
                    placeDetailDto.item?.event?.let {
                        modules.add(
                            PlaceDetailUiData.PlaceEvent(
                                title = it.title,
                                contents = it.contents.toPersistentList()
                            )
                        )
                    }
                // Needs black data with at least one detail image. Description alone is not
                // enough.
                PlaceDetailModule.EDITOR_NOTE ->
                    if (black != null && black.detailImages.isNullOrEmpty().not()) {
                        modules.add(toEditorNote(black))
                    }
                PlaceDetailModule.DATE -> {
                    modules.add(
                        PlaceDetailUiData.Date(
                            schedule = schedule,
                            personCount = personCount
                        )
                    )
                }
                PlaceDetailModule.MEMBERSHIP_BANNER -> {
                    val membership = placeDetailDto.item?.membership
                    if (membership != null) {
                        modules.add(membership.toMembershipBanner(userName))
                    }
                }

                // The return value is ignored because addRoomModules fills modules in place, so
                // room items land between whatever modules come before and after.
                PlaceDetailModule.ROOM -> {
                    addRoomModules(
                        placeDetailDto = placeDetailDto,
                        curPlaceDetailModuleList = modules,
                        personCount = personCount,
                        isBlackEvent = isBlackEvent
                    )
                }
                PlaceDetailModule.HOST_COMMENT -> {
                    placeDetailDto.item?.manager?.let { manager ->
                        val isVisibleMoreText = curModules?.filterIsInstance<PlaceDetailUiData.HostComment>()?.firstOrNull()?.isVisibleMoreText ?: true
                        // Skipped only when both image and comment are blank. A name alone is not
                        // shown.
                        if (manager.image.isNullOrBlank() && manager.comment.isNullOrBlank()) return@forEach
                        modules.add(PlaceDetailUiData.HostComment(
                            hostThumbnail = manager.image.orEmpty(),
                            hostName = manager.name.orEmpty(),
                            hostUpdateTime = manager.updatedAt?.run {
                                ResourceContext.getString(
                                    R.string.host_update_time,
                                    kr.solvavik.abouthere.base.util.DateUtils.getTimeFromTimeStamp(millis)
                                ).orEmpty()
                            }.orEmpty(),
                            comment = manager.comment.orEmpty(),
                            moreText = ResourceContext.getString(R.string.host_more_button),
                            isVisibleMoreText = isVisibleMoreText
                        ))
                    }
                }
                PlaceDetailModule.BILL_INFO -> {
                    // Needs a non-blank price-table link. isSpecialFee is true whenever meta
                    // carries any specialDay value.
                    if (placeDetailDto.link?.priceTable.isNullOrBlank()) return@forEach
                    val isSpecialDay = placeDetailDto.item?.meta?.specialDay != null

                    modules.add(
                        PlaceDetailUiData.BillInfo(
                            isShowDivider = false,
                            isSpecialFee = isSpecialDay
                        )
                    )
                }
                PlaceDetailModule.THEME ->
                    placeDetailDto.item?.theme?.title.takeIf { !it.isNullOrBlank() }?.let {
                        modules.add(PlaceDetailUiData.Theme(it))
                    }
                PlaceDetailModule.FACILITY -> {
                    val themeList = placeDetailDto.item?.theme?.items
                    // Needs at least one theme item. A null item id becomes 0, and null names or
                    // icons become "".
                    if (themeList.isNullOrEmpty()) return@forEach
                    modules.add(
                        PlaceDetailUiData.Facility(
                            title = placeDetailDto.item?.theme?.title.orEmpty(),
                            facilityItems = themeList.map {
                                FacilityItemUiData(
                                    id = it.id ?: 0,
                                    name = it.name.orEmpty(),
                                    iconImageUrl = it.iconImageUrl.orEmpty()
                                )
                            }.toPersistentList()
                        )
                    )
                }
                PlaceDetailModule.DETAIL_INFO -> {
                    // Adds one Spacer before the first paragraph, then one MoreInfoItem per
                    // paragraph. Only the first gets 16dp top padding and only the last gets 12dp
                    // bottom padding, so a single paragraph gets both. A null or empty list adds
                    // nothing.
                    placeDetailDto.item?.details?.forEachIndexed { index: Int, item: ParagraphsInfo ->
                        if (index == 0) {
                            modules.add(PlaceDetailUiData.Spacer(key = AnyValue("Spacer${PlaceDetailModule.DETAIL_INFO.name}")))
                        }
                        val isLast = index == placeDetailDto.item?.details?.lastIndex
                        val isFirst = index == 0
                        val top = if (isFirst) 16.dp else 0.dp
                        val bottom = if (isLast) 12.dp else 0.dp
                        modules.add(PlaceDetailUiData.MoreInfoItem(
                            key = AnyValue("${PlaceDetailModule.DETAIL_INFO.name}$index"),
                            title = item.title,
                            contents = item.contents.filter { it.isNotBlank() }.toPersistentList(),
                            topPadding = top,
                            bottomPadding = bottom,
                        ))
                    }
                }
                PlaceDetailModule.TRAFFIC_INFO ->
                    placeDetailDto.item?.traffic?.let {
                        modules.add(PlaceDetailUiData.Spacer(key = AnyValue("Spacer${PlaceDetailModule.TRAFFIC_INFO.name}")))
                        modules.add(PlaceDetailUiData.MoreInfoItem(
                            key = AnyValue(PlaceDetailModule.TRAFFIC_INFO.name),
                            title = it.title,
                            contents = it.contents.filter { it.isNotBlank() }.toPersistentList(),
                        ))
                    }

                PlaceDetailModule.BENEFIT_INFO ->
                    placeDetailDto.item?.benefit?.let {
                        modules.add(PlaceDetailUiData.Spacer(key = AnyValue("Spacer${PlaceDetailModule.BENEFIT_INFO.name}")))
                        modules.add(PlaceDetailUiData.MoreInfoItem(
                            key = AnyValue(PlaceDetailModule.BENEFIT_INFO.name),
                            title = it.title,
                            contents = it.contents.filter { it.isNotBlank() }.toPersistentList(),
                        ))
                    }
                PlaceDetailModule.MAP -> {
                    // Skipped without meta. Missing coordinates become 0.0, and a missing address
                    // or thumbnail becomes "".
                    val meta = placeDetailDto.item?.meta ?: return@forEach
                    modules.add(
                        PlaceDetailUiData.Map(
                            latitude = meta.location?.latitude ?: 0.0,
                            longitude = meta.location?.longitude ?: 0.0,
                            address = meta.address ?: "",
                            thumbnailUrl = meta.location?.thumbnail ?: "",
                            mapData = toMapData(meta)
                        )
                    )
                }
                PlaceDetailModule.SELLER_INFO -> {
                    // Only whether placeContract is non-null matters; its value is not used.
                    placeDetailDto.link?.placeContract ?: return@forEach
                    modules.add(PlaceDetailUiData.SellerInfo)
                }
                PlaceDetailModule.BLACK_INSTAGRAM -> {
                    // Needs Instagram data on the black section. Missing images give an empty
                    // list, and missing title or hash tag become "".
                    val instagram = black?.instagram ?: return@forEach
                    val instagramPhotoItemList = instagram.images?.map { blackImage ->
                        InstagramPhotoItemUiData(
                            title = blackImage.title.orEmpty(),
                            imageUrl = blackImage.imageUrl.orEmpty()
                        )
                    }?.toPersistentList() ?: persistentListOf()
                    modules.add(
                        PlaceDetailUiData.BlackInstagram(
                            title = instagram.title ?: "",
                            images = instagramPhotoItemList,
                            hashTag = instagram.hashTag ?: "",
                            more = instagram.more
                        )
                    )
                }
                PlaceDetailModule.BLACK_SIMILAR_PLACE -> {
                    // Builds one card per recommended place, or an empty list when items is null.
                    val recommendBlack = black?.recommendBlack ?: return@forEach
                    modules.add(PlaceDetailUiData.BlackSimilarPlace(
                        title = recommendBlack.title.orEmpty(),
                        items = recommendBlack.items?.map { blackSimilarItem ->
                            val address = blackSimilarItem.place?.meta?.address
                            BlackSimilarPlaceItemUiData(
                                imageUrl = blackSimilarItem.place?.meta?.thumbnailImage.orEmpty(),
                                grade = blackSimilarItem.place?.meta?.grade,
                                title = blackSimilarItem.place?.meta?.name,
                                address = if (address?.distance.isNullOrBlank().not()) {
                                    if (address?.address.isNullOrBlank().not()) {
                                        "${address?.distance} | ${address?.address}"
                                    } else {
                                        address?.distance
                                    }
                                } else {
                                    address?.address
                                },
                                rating = blackSimilarItem.place?.meta?.review?.rating,
                                soldOut = blackSimilarItem.place?.room?.stay?.soldOut?.text,
                                originPrice = if (blackSimilarItem.place?.room?.stay?.price?.strikePrice != null) {
                                                    blackSimilarItem.place?.room?.stay?.price?.getOriginPrice()
                                                } else{
                                                    null
                                                },
                                salePrice = ResourceContext.getString(R.string.much_price, blackSimilarItem.place?.room?.stay?.price?.getPrice().orEmpty()),
                                placeId = blackSimilarItem.place?.meta?.id?.toInt(),
                                placePrice = blackSimilarItem.place?.room?.stay?.price?.discountPrice?.toDouble(),
                                strikePrice = blackSimilarItem.place?.room?.stay?.price?.strikePrice?.toDouble()
                            )
                        }?.toPersistentList() ?: persistentListOf()
                    ))
                }
                PlaceDetailModule.REVIEW_PDP ->{
                    // Adds the rating summary, the review items and the "more" entry in the order
                    // toReviewModules returns.
                    modules.addAll(toReviewModules(placeDetailDto, reviewItems).toList())
                }
                PlaceDetailModule.SELLER_NOTICE -> {
                    // The bottom space is hidden only for a non-motel place whose rooms list is
                    // present but empty. Motels, or a null rooms list, always show it.
                    val visibleBottomSpace = if (PlaceDetailDto.TYPE.MOTEL == type) {
                        true
                    } else {
                        when (placeDetailDto.item?.rooms) {
                            null -> true
                            else -> placeDetailDto.item?.rooms?.isNotEmpty() ?: true
                        }
                    }
                    modules.add(PlaceDetailUiData.SellerNotice(visibleBottomSpace = visibleBottomSpace, ))
                }
                else -> Unit
            }
        }
        // Gives every module this call produced the same appear callback, replacing any earlier
        // one. A null callback clears it.
        modules.onEach { uiData ->
            uiData.appear.logEvent = appearLogEvent
        }
        return modules.toPersistentList()
    }
}
