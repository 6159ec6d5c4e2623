package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Family of HL_AS tag events; each nested data class passes its own values on to the base tag.
sealed class HL_AS(
  triggerCode: TagTrigger,
  actionType: TagActionType,
  destinationId: String? = null,
  open var category: String? = null,
  open var filterActive: String? = null,
  open var filterTitle: String? = null,
  open var isReservation: String? = null,
  open var sort: String? = null,
  open var sortAft: String? = null,
  open var title: String? = null,
) : TagCode(
  triggerCode = triggerCode,
  actionType = actionType,
  destinationId = destinationId,
  category = category,
  filterActive = filterActive,
  filterTitle = filterTitle,
  isReservation = isReservation,
  sort = sort,
  sortAft = sortAft,
  title = title
) {
  /**
   * TagCode receives these values once, at construction; assigning a property later changes the
   * override but never re-runs the super call. Fields not listed here, like sort and sortAft,
   * reach TagCode as null.
   */
  data class HL_AS_11(
    override var title: String? = null,
    override var category: String? = null,
    override var filterTitle: String? = null,
    override var filterActive: String? = null,
    override var isReservation: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_11,
    actionType = TagActionType.CLICK_HL,
    category = category,
    filterTitle = filterTitle,
    filterActive = filterActive,
    isReservation = isReservation,
    title = title
  )

  /**
   * equals, hashCode and copy use only these three properties, so two instances with the same
   * values compare equal whatever TagCode holds.
   */
  data class HL_AS_12(
    override var title: String? = null,
    override var category: String? = null,
    override var sort: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_12,
    actionType = TagActionType.CLICK_HL,
    category = category,
    sort = sort,
    title = title
  )

  /**
   * Same fields as HL_AS_12; only the trigger code tells the two apart.
   */
  data class HL_AS_13(
    override var title: String? = null,
    override var category: String? = null,
    override var sort: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_13,
    actionType = TagActionType.CLICK_HL,
    category = category,
    sort = sort,
    title = title
  )

  /**
   * sortAft is carried next to sort, so both sort values travel in one event.
   */
  data class HL_AS_14(
    override var title: String? = null,
    override var category: String? = null,
    override var sort: String? = null,
    override var sortAft: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_14,
    actionType = TagActionType.CLICK_HL,
    category = category,
    sort = sort,
    sortAft = sortAft,
    title = title
  )

  /**
   * Only title and category are set; every other TagCode field stays null.
   */
  data class HL_AS_15(
    override var title: String? = null,
    override var category: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_15,
    actionType = TagActionType.CLICK_HL,
    category = category,
    title = title
  )

  /**
   * Every event in this family uses CLICK_HL and leaves destinationId null.
   */
  data class HL_AS_16(
    override var title: String? = null,
    override var category: String? = null,
    override var isReservation: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_16,
    actionType = TagActionType.CLICK_HL,
    category = category,
    isReservation = isReservation,
    title = title
  )

  /**
   * Same fields as HL_AS_16; only the trigger code differs.
   */
  data class HL_AS_250(
    override var title: String? = null,
    override var category: String? = null,
    override var isReservation: String? = null
  ) : HL_AS(
    triggerCode = TagTrigger.HL_AS_250,
    actionType = TagActionType.CLICK_HL,
    category = category,
    isReservation = isReservation,
    title = title
  )
}
