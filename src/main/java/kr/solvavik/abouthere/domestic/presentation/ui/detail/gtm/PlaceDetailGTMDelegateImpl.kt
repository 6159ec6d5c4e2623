/*
 * Sends analytics tag events for the place detail screen, filling each tag with values from screen
 * state that this object holds between calls. Callers first store screen data through
 * changeGTMScreenProperty, which replaces the held PlaceDetailGTMScreenProperty with whatever the
 * supplied block returns. A tag is sent either directly through sendGTMLogEvent or through the
 * gtmLogEvent lambda. Its concrete type then picks which stored fields are copied into it, and the
 * result goes to the injected FirebaseAction. Fields are read at send time, so a screen update
 * made after a tag is sent never reaches that tag, and tags sent before the first update carry the
 * values of a freshly built PlaceDetailGTMScreenProperty.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm

import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.BD_KI
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_KI

/**
 * gtm 정보는 이 구현체에서 관리
 *
 */

class PlaceDetailGTMDelegateImpl @Inject constructor(
    @BaseQualifier private val firebase: FirebaseAction
) : GTMDelegate<PlaceDetailGTMScreenProperty> {

    /**
     * Current screen state that every send reads. It starts as a default-constructed
     * PlaceDetailGTMScreenProperty, and only changeGTMScreenProperty replaces it, always as a
     * whole; nothing in this class edits its fields in place. Every branch in sendGTMLogEvent
     * reads from this one reference, so a tag receives whatever values are held at the moment the
     * send runs.
     */
    private var screenProperty = PlaceDetailGTMScreenProperty()

    /**
     * Lambda form of the send path, for callers that pass a nullable tag together with a position.
     * A null code makes the call do nothing: no event is logged and the screen state is left as it
     * was.
     */
    override val gtmLogEvent = { code: TagCode?, index: Int? ->
        if (code != null) {
            // Goes through sendGTMLogEvent, so tags sent by this lambda get the same screen-state
            // enrichment as tags sent by direct calls.
            sendGTMLogEvent(code)
        }
    }

    /**
     * Takes a block that receives the current screen state and returns the state to keep, so a
     * caller can change a few fields and carry the rest over from the value it was given. For
     * example, say the state holds a parentId and an empty parentName, and the block returns its
     * input with only parentName set to a place name. The parentId is then still there for the
     * next send. A block that ignores its input and builds a new PlaceDetailGTMScreenProperty
     * drops every earlier value instead.
     */
    override fun changeGTMScreenProperty(block: (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty) {
        // The assignment runs only after the block returns, so the block always sees the state
        // from before this call. If the block throws, the assignment never happens and the
        // previous state stays in place.
        this.screenProperty = block(screenProperty)
    }

    /**
     * Returns the state object held right now. It is the same reference the next send will read,
     * unless changeGTMScreenProperty replaces it first.
     */
    override fun getGTMScreenProperty(): PlaceDetailGTMScreenProperty {
        return screenProperty
    }

    /**
     * Fills a tag with screen state and logs it. In each branch, only the fields named in the copy
     * call take stored values; every other field comes from the tag the caller built. The KI tags
     * receive the stored peopleCount under their own field named people. BD_AS_15 takes dates,
     * night and the two counts but no place identity. HD_AS_16 takes parentName but neither
     * parentId nor category. Tag types that match no branch fall to else and are logged exactly as
     * passed in, with no screen data added.
     */
    override fun sendGTMLogEvent(tagCode: TagCode) {
        // The branches fall into a few shapes. BD_AS_1, BD_AS_2 and BD_AS_3 take dates, night,
        // result and available counts, place identity, location, rate, review count, flags and
        // people count; isZzim is set in the first two but not in BD_AS_3. HD_AS_1 to HD_AS_3 take
        // a similar set plus category, grade, gradeText and eliteBadge, but no availableCount.
        // Most other numbered tags take only parentId and parentName, with category added on the
        // HD side. BD_AS_9 and HD_AS_9 add reviewCount. BD_AS_14, HD_AS_14, HD_AS_15 and HD_AS_41
        // add stay dates and people count.
        val code = when(tagCode) {
            is BD_AS.BD_AS_3 -> tagCode.copy(
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                availableCount = screenProperty.availableCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                location = screenProperty.location,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount,
                isBlack = screenProperty.isBlack,
                peopleCount = screenProperty.peopleCount
            )

            is HD_AS.HD_AS_3 -> tagCode.copy(
                category = screenProperty.category,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                parentId = screenProperty.parentId,
                grade = screenProperty.grade,
                gradeText = screenProperty.gradeText,
                parentName = screenProperty.parentName,
                location = screenProperty.location,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount,
                isZzim = screenProperty.isZzim,
                isBlack = screenProperty.isBlack,
                peopleCount = screenProperty.peopleCount,
                eliteBadge = screenProperty.eliteBadge
            )

            is BD_AS.BD_AS_1 -> tagCode.copy(
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                availableCount = screenProperty.availableCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                location = screenProperty.location,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount,
                isZzim = screenProperty.isZzim,
                isBlack = screenProperty.isBlack,
                peopleCount = screenProperty.peopleCount
            )

            is HD_AS.HD_AS_1 -> tagCode.copy(
                category = screenProperty.category,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                parentId = screenProperty.parentId,
                grade = screenProperty.grade,
                gradeText = screenProperty.gradeText,
                parentName = screenProperty.parentName,
                location = screenProperty.location,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount,
                isZzim = screenProperty.isZzim,
                isBlack = screenProperty.isBlack,
                peopleCount = screenProperty.peopleCount,
                eliteBadge = screenProperty.eliteBadge
            )

            is BD_AS.BD_AS_2 -> tagCode.copy(
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                availableCount = screenProperty.availableCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                location = screenProperty.location,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount,
                isZzim = screenProperty.isZzim,
                isBlack = screenProperty.isBlack,
                peopleCount = screenProperty.peopleCount
            )

            is HD_AS.HD_AS_2 -> tagCode.copy(
                category = screenProperty.category,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                parentId = screenProperty.parentId,
                grade = screenProperty.grade,
                gradeText = screenProperty.gradeText,
                parentName = screenProperty.parentName,
                location = screenProperty.location,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount,
                isZzim = screenProperty.isZzim,
                isBlack = screenProperty.isBlack,
                peopleCount = screenProperty.peopleCount,
                eliteBadge = screenProperty.eliteBadge
            )

            is BD_AS.BD_AS_5 -> tagCode.copy(
                parentName = screenProperty.parentName,
                parentId = screenProperty.parentId
            )

            is HD_AS.HD_AS_5 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_4 -> tagCode.copy(
                parentName = screenProperty.parentName,
                parentId = screenProperty.parentId
            )

            is HD_AS.HD_AS_4 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_6 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_6 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_7 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_7 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_20 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_21 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )


            is BD_AS.BD_AS_8 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_8 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_18 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_19 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_9 -> tagCode.copy(
                reviewCount = screenProperty.reviewCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_9 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                reviewCount = screenProperty.reviewCount
            )

            is HD_AS.HD_AS_41 -> tagCode.copy(
                category = screenProperty.category,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                peopleCount = screenProperty.peopleCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                rate = screenProperty.rate,
                reviewCount = screenProperty.reviewCount
            )

            is BD_AS.BD_AS_10 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_10 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_11 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_11 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_12 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_12 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_13 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_13 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_KI.BD_KI_1 -> tagCode.copy(
                parentName = screenProperty.parentName,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                people = screenProperty.peopleCount,
                parentId = screenProperty.parentId
            )

            is BD_AS.BD_AS_14 -> tagCode.copy(
                parentName = screenProperty.parentName,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                parentId = screenProperty.parentId,
                dateText = screenProperty.dateText,
                peopleCount = screenProperty.peopleCount
            )

            is HD_KI.HD_KI_2 -> tagCode.copy(
                category = screenProperty.category,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                people = screenProperty.peopleCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_15 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                peopleCount = screenProperty.peopleCount
            )

            is HD_KI.HD_KI_1 -> tagCode.copy(
                category = screenProperty.category,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                people = screenProperty.peopleCount,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_14 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName,
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                peopleCount = screenProperty.peopleCount
            )

            is BD_AS.BD_AS_15 -> tagCode.copy(
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                availableCount = screenProperty.availableCount
            )

            is HD_AS.HD_AS_16 -> tagCode.copy(
                dateText = screenProperty.dateText,
                startDate = screenProperty.startDate,
                endDate = screenProperty.endDate,
                night = screenProperty.night,
                resultCount = screenProperty.resultCount,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_19 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_20 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is BD_AS.BD_AS_17 -> tagCode.copy(
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            is HD_AS.HD_AS_18 -> tagCode.copy(
                category = screenProperty.category,
                parentId = screenProperty.parentId,
                parentName = screenProperty.parentName
            )

            else -> tagCode
        }

        // Logs either the filled-in copy or, from the else branch, the unchanged tag, through the
        // injected FirebaseAction. This is the only place the delegate emits an event. Both send
        // paths end here, so each call that gets this far logs exactly one event.
        this.firebase.logEvent(code)
    }


}
