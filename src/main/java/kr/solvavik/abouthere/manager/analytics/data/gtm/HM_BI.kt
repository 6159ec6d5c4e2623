/*
 * Defines the analytics events for one map and search screen as typed values, each of which builds
 * its own parameter Bundle and names its action type. Every subclass fixes a TagTrigger of the
 * same name and passes it up to TagCode, so a caller only picks the subclass and fills in the
 * fields it knows. params() maps each field to a TagProperty column key through tagBundle, and
 * tag() gives the TagActionType. The event field values are nullable Strings that default to null,
 * apart from one Room object in HM_BI_9.
 */
package kr.solvavik.abouthere.manager.analytics.data.gtm

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

/**
 * The trigger comes from the constructor and is fixed by each subclass, so it never varies between
 * instances of one event. Because the class is sealed, a when over HM_BI can cover the ten
 * subclasses without an else branch.
 */
sealed class HM_BI constructor(code: TagTrigger): TagCode(code)  {

	/**
	 * HM_BI_2 has the same nine fields and keys and differs only in returning VIEW_API instead of
	 * VIEW_VIEW, so a change to the keys here should be made in both.
	 */
	data class HM_BI_1(
		val title : String? = null,
		val startDate : String? = null,
		val endDate : String? = null,
		val dateText : String? = null,
		val people : String? = null,
		val locationText : String? = null,
		val searchWord : String? = null,
		val zoomLevel : String? = null,
		val resultCount : String? = null,
	) : HM_BI(TagTrigger.HM_BI_1)
	{
		/**
		 * Each field is paired with its column key and handed to tagBundle unchanged, nulls
		 * included, so how an unset field shows up in the Bundle depends on tagBundle.
		 */
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_TITLE.column to title,
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_DATE_TEXT.column to dateText,
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_LOCATION_TEXT.column to locationText,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
				TagProperty.MAP_ZOOM_LEVEL.column to zoomLevel,
				TagProperty.MAP_RESULT_COUNT.column to resultCount,
			)
		}

		override fun tag(): TagActionType = TagActionType.VIEW_VIEW

	}

	/**
	 * HM_BI_3 carries the same eight fields (those of HM_BI_1 without resultCount) and differs
	 * only in returning BACK_DEVICE where this returns BACK_APP.
	 */
	data class HM_BI_10(
		val title : String? = null,
		val startDate : String? = null,
		val endDate : String? = null,
		val dateText : String? = null,
		val people : String? = null,
		val locationText : String? = null,
		val searchWord : String? = null,
		val zoomLevel : String? = null,
	) : HM_BI(TagTrigger.HM_BI_10)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_TITLE.column to title,
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_DATE_TEXT.column to dateText,
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_LOCATION_TEXT.column to locationText,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
				TagProperty.MAP_ZOOM_LEVEL.column to zoomLevel,
			)
		}

		override fun tag(): TagActionType = TagActionType.BACK_APP

	}

	/**
	 * Filled the same way as HM_BI_1, with resultCount holding the result count as a String rather
	 * than a number.
	 */
	data class HM_BI_2(
		val title : String? = null,
		val startDate : String? = null,
		val endDate : String? = null,
		val dateText : String? = null,
		val people : String? = null,
		val locationText : String? = null,
		val searchWord : String? = null,
		val zoomLevel : String? = null,
		val resultCount : String? = null,
	) : HM_BI(TagTrigger.HM_BI_2)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_TITLE.column to title,
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_DATE_TEXT.column to dateText,
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_LOCATION_TEXT.column to locationText,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
				TagProperty.MAP_ZOOM_LEVEL.column to zoomLevel,
				TagProperty.MAP_RESULT_COUNT.column to resultCount,
			)
		}

		override fun tag(): TagActionType = TagActionType.VIEW_API

	}

	data class HM_BI_3(
		val title : String? = null,
		val startDate : String? = null,
		val endDate : String? = null,
		val dateText : String? = null,
		val people : String? = null,
		val locationText : String? = null,
		val searchWord : String? = null,
		val zoomLevel : String? = null,
	) : HM_BI(TagTrigger.HM_BI_3)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_TITLE.column to title,
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_DATE_TEXT.column to dateText,
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_LOCATION_TEXT.column to locationText,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
				TagProperty.MAP_ZOOM_LEVEL.column to zoomLevel,
			)
		}

		override fun tag(): TagActionType = TagActionType.BACK_DEVICE

	}

	/**
	 * Sends only the three date columns, for example startDate, endDate and dateText set while the
	 * other map columns are left out entirely.
	 */
	data class HM_BI_4(
		val startDate : String? = null,
		val endDate : String? = null,
		val dateText : String? = null,
	) : HM_BI(TagTrigger.HM_BI_4)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_DATE_TEXT.column to dateText,
			)
		}

		override fun tag(): TagActionType = TagActionType.CLICK

	}

	/**
	 * Carries only the people and search word columns, with CLICK as its action type.
	 */
	data class HM_BI_5(
		val people : String? = null,
		val searchWord : String? = null,
	) : HM_BI(TagTrigger.HM_BI_5)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
			)
		}

		override fun tag(): TagActionType = TagActionType.CLICK

	}

	/**
	 * The property location_text writes to the same MAP_LOCATION_TEXT key that locationText uses
	 * elsewhere; renaming it would break callers that pass it as a named argument.
	 */
	data class HM_BI_6(
		val location_text : String? = null,
		val searchWord : String? = null,
	) : HM_BI(TagTrigger.HM_BI_6)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_LOCATION_TEXT.column to location_text,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
			)
		}

		override fun tag(): TagActionType = TagActionType.CLICK

	}

	/**
	 * Adds placeId and buttonText to the search context, but has no dateText or zoomLevel.
	 */
	data class HM_BI_7(
		val startDate : String? = null,
		val endDate : String? = null,
		val people : String? = null,
		val locationText : String? = null,
		val searchWord : String? = null,
		val placeId : String? = null,
		val buttonText : String? = null,
	) : HM_BI(TagTrigger.HM_BI_7)
	{
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_LOCATION_TEXT.column to locationText,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
				TagProperty.MAP_PLACE_ID.column to placeId,
				TagProperty.MAP_BUTTON_TEXT.column to buttonText,
			)
		}

		override fun tag(): TagActionType = TagActionType.CLICK

	}

	/**
	 * An object rather than a data class because it has no fields, so all callers share one
	 * instance.
	 */
	object HM_BI_8 : HM_BI(TagTrigger.HM_BI_8)
	{
		override fun params(): Bundle{
			// tagBundle is called with no pairs, so this event's parameters hold no map columns.
			return tagBundle(

			)
		}

		override fun tag(): TagActionType = TagActionType.CLICK

	}

	/**
	 * Extends the search context of HM_BI_7 with details of one place; priceInfo takes a Room from
	 * SellerCardsResponse instead of a String.
	 */
	data class HM_BI_9(
		val startDate : String? = null,
		val endDate : String? = null,
		val people : String? = null,
		val locationText : String? = null,
		val searchWord : String? = null,
		val placeId : String? = null,
		val placeName : String? = null,
		val placeRating : String? = null,
		val placeReviewCnt : String? = null,
		val placeCategory : String? = null,
		val priceInfo : SellerCardsResponse.Item.Place.Room? = null,
	) : HM_BI(TagTrigger.HM_BI_9)
	{
		/**
		 * priceInfo is the only value in this file passed to tagBundle as an object rather than a
		 * String, so how a Room is stored in the Bundle is decided there.
		 */
		override fun params(): Bundle{
			return tagBundle(
				TagProperty.MAP_START_DATE.column to startDate,
				TagProperty.MAP_END_DATE.column to endDate,
				TagProperty.MAP_PEOPLE.column to people,
				TagProperty.MAP_LOCATION_TEXT.column to locationText,
				TagProperty.MAP_SEARCH_WORD.column to searchWord,
				TagProperty.MAP_PLACE_ID.column to placeId,
				TagProperty.MAP_PLACE_NAME.column to placeName,
				TagProperty.MAP_PLACE_RATING.column to placeRating,
				TagProperty.MAP_PLACE_REVIEW_CNT.column to placeReviewCnt,
				TagProperty.MAP_PLACE_CATEGORY.column to placeCategory,
				TagProperty.MAP_PRICE_INFO.column to priceInfo,
			)
		}

		override fun tag(): TagActionType = TagActionType.CLICK

	}

}
