/*
 * Shared table names for Room entities, so @Entity declarations and queries refer to the same
 * string.
 */
package kr.solvavik.abouthere.common.data.model.local.const_

const val TABLE_NAME_RECENT = "RecentTable"

const val TABLE_NAME_LOCATION = "LocationTable"

/**
 * WishEntity takes its table name from here.
 */
const val TABLE_NAME_WISH = "WishTable"

const val TABLE_NAME_IMAGE = "Image"

const val TABLE_NAME_SPACE_WISH = "SpaceWish"

const val TABLE_NAME_FOREIGN_WISH = "ForeignWish"

const val TABLE_NAME_FOREIGN_ICON_IMAGE = "ForeignIconImage"

const val TABLE_NAME_CALENDAR= "Calendar" //캘린더 테이블

const val TABLE_NAME_FOREIGN_RECENT_SEARCH = "FOREIGN_RECENT_SEARCH"

const val TABLE_NAME_DOMESTIC_RECENT_SEARCH = "domesticRecentSearch"

/**
 * TicketRecentSearchEntity writes this same string inline rather than using this constant, so a
 * rename here must be repeated there.
 */
const val TABLE_NAME_TICKET_RECENT_SEARCH = "ticketRecentSearch"
const val TABLE_NAME_RECENT_AREA = "recentArea"

const val TABLE_NAME_DOMESTIC_CATEGORY_RECENT_SEARCH = "DomesticCategoryRecentSearch"

const val TABLE_NAME_LARGE_OBJECT = "LargeObjectTable"

const val TABLE_NAME_COUPON_ON = "couponOn"
