package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.base.model.external.data.ThemeItem
import kr.solvavik.abouthere.domestic.data.model.remote.PlaceDetailResponseData
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto

/**
 * Stateless mapper from the remote place-detail response to the domain model; it only copies
 * fields and never fetches, filters or validates anything.
 */
object PlaceDetailMapper {

    /**
     * Shared by meta images, VR images, black detail images and Instagram images, so a change here
     * alters all four lists. The response field image becomes imageUrl; title passes through
     * unchanged.
     */
    fun mapImage(image: PlaceDetailResponseData.Image) =
        PlaceDetailDto.Image(title = image.title, imageUrl = image.image)

    /**
     * Every nested domain object (link, item, meta, review, location, policy, detail, period,
     * description, manager, theme, black, instagram, braze) is always constructed, even when the
     * matching response part is null, so callers get non-null wrappers whose fields are all null
     * instead of null sections. Code that checks whether a section exists must look at its fields,
     * not at the wrapper.
     */
    fun toDomain(responseData: PlaceDetailResponseData): PlaceDetailDto =
        PlaceDetailDto(
            empty = responseData.empty,
            link =
                PlaceDetailDto.Link(
                    franchise = responseData.link?.franchise,
                    priceTable = responseData.link?.priceTable,
                    event = responseData.link?.event,
                    placeContract = responseData.link?.placeContract,
                    reservation = responseData.link?.reservation,
                    amlifyApp = responseData.link?.amlifyApp,
                ),
            item =
                PlaceDetailDto.Item(
                    meta =
                        PlaceDetailDto.Item.Meta(
                            id = responseData.item?.meta?.id,
                            name = responseData.item?.meta?.name,
                            tel = responseData.item?.meta?.tel,
                            isBlack = responseData.item?.meta?.isBlack,
                            isBType = responseData.item?.meta?.isBType,
                            grade = responseData.item?.meta?.grade,
                            gradeCode = responseData.item?.meta?.gradeCode,
                            category = responseData.item?.meta?.category,
                            review =
                                PlaceDetailDto.Item.Meta.Review(
                                    rate = responseData.item?.meta?.review?.rate,
                                    count = responseData.item?.meta?.review?.count,
                                    writeable = responseData.item?.meta?.review?.writeable,
                                ),
                            images = responseData.item?.meta?.images?.map { mapImage(it) },
                            titleBadge = responseData.item?.meta?.titleBadge,
                            badges = responseData.item?.meta?.badges,
                            vrImages = responseData.item?.meta?.vrImages?.map { mapImage(it) },
                            additional = responseData.item?.meta?.additional,
                            keywords = responseData.item?.meta?.keywords,
                            address = responseData.item?.meta?.address,
                            location =
                                PlaceDetailDto.Item.Meta.Location(
                                    thumbnail = responseData.item?.meta?.location?.thumbnail,
                                    latitude = responseData.item?.meta?.location?.latitude,
                                    longitude = responseData.item?.meta?.location?.longitude,
                                ),
                            specialDay = responseData.item?.meta?.specialDay,
                        ),
                    policy =
                        PlaceDetailDto.Item.Policy(
                            text = responseData.item?.policyInfo?.text,
                            badge = responseData.item?.policyInfo?.badge,
                            detail =
                                PlaceDetailDto.Item.Policy.Detail(
                                    period =
                                        PlaceDetailDto.Item.Policy.Detail.Period(
                                            title = responseData.item?.policyInfo?.detail?.period?.title,
                                            text = responseData.item?.policyInfo?.detail?.period?.text,
                                            type = responseData.item?.policyInfo?.detail?.period?.type?.name,
                                            dateList = responseData.item?.policyInfo?.detail?.period?.dateList,
                                        ),
                                    description =
                                        PlaceDetailDto.Item.Policy.Detail.Description(
                                            title = responseData.item?.policyInfo?.detail?.description?.title,
                                            data = responseData.item?.policyInfo?.detail?.description?.data,
                                        ),
                                    text = responseData.item?.policyInfo?.detail?.text,
                                ),
                        ),
                    manager =
                        PlaceDetailDto.Item.Manager(
                            name = responseData.item?.manager?.name,
                            comment = responseData.item?.manager?.comment,
                            image = responseData.item?.manager?.image,
                            updatedAt = responseData.item?.manager?.updatedAt,
                        ),
                    benefit = responseData.item?.benefit,
                    traffic = responseData.item?.traffic,
                    details = responseData.item?.details,
                    emblems = responseData.item?.emblems?.map { emblem ->
                        PlaceDetailDto.Item.Emblem(
                            id = emblem.id,
                            image = emblem.image,
                        )
                    },
                    event = responseData.item?.event,
                    rooms = responseData.item?.rooms,
                    theme =
                        PlaceDetailDto.Item.Theme(
                            title = responseData.item?.theme?.title,
                            items = responseData.item?.theme?.items?.map { item ->
                                ThemeItem(
                                    id = item.id,
                                    name = item.name,
                                    iconImageUrl = item.iconImageUrl,
                                )
                            },
                        ),
                    black =
                        PlaceDetailDto.Item.Black(
                            name = responseData.item?.black?.name,
                            description = responseData.item?.black?.description,
                            detailImages = responseData.item?.black?.detailImages?.map { mapImage(it) },
                            instagram =
                                PlaceDetailDto.Item.Black.Instagram(
                                    title = responseData.item?.black?.instagram?.title,
                                    images = responseData.item?.black?.instagram?.images?.map { mapImage(it) },
                                    hashTag = responseData.item?.black?.instagram?.hashTag,
                                    more = responseData.item?.black?.instagram?.more,
                                ),
                            editorNoteUri = responseData.item?.black?.editorNoteUri,
                            recommendBlack = responseData.item?.black?.recommendBlack,
                        ),
                    braze =
                        PlaceDetailDto.Item.Braze(
                            areas = responseData.item?.braze?.areas?.map { item ->
                                PlaceDetailDto.Item.Braze.Area(
                                    id = item.id,
                                    name = item.name,
                                    subId = item.subId,
                                    subName = item.subName,
                                )
                            },
                            subways = responseData.item?.braze?.subways?.map { item ->
                                PlaceDetailDto.Item.Braze.Subway(
                                    areaId = item.areaId,
                                    areaName = item.areaName,
                                    stationId = item.stationId,
                                    stationLineId = item.stationLineId,
                                    stationName = item.stationName,
                                    stationLineName = item.stationLineName,
                                )
                            },
                        ),
                    paymentBenefits = responseData.item?.paymentBenefits,
                    isAvailableSaleRooms = responseData.item?.isAvailableSaleRooms,
                    dissatisfiedMaxPerson = responseData.item?.dissatisfiedMaxPerson,
                    membership = responseData.item?.membership,
                ),
            hackle = responseData.hackle,
            hackles = responseData.hackles
        )
}
