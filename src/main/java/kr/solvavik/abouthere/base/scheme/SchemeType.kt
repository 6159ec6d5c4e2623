/*
 * Maps a scheme label string to a SchemeType constant and to the BaseModel subclass that describes
 * its data. Each constant pairs a label with a model class; several constants share a class, and
 * many use plain BaseModel. The two companion lookups scan the constants in declaration order and
 * compare labels ignoring case. When nothing matches, they fall back to NONE or BaseModel, so
 * callers always get a non-null value. The lookups share no state, so they can be called in any
 * order.
 */
package kr.solvavik.abouthere.base.scheme

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.data.AppRateModel
import kr.solvavik.abouthere.base.scheme.data.BaseModel
import kr.solvavik.abouthere.base.scheme.data.BlackModel
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.Coupon
import kr.solvavik.abouthere.base.scheme.data.CouponDownloadModel
import kr.solvavik.abouthere.base.scheme.data.DetailModel
import kr.solvavik.abouthere.base.scheme.data.EliteModel
import kr.solvavik.abouthere.base.scheme.data.ExtrmBundleModel
import kr.solvavik.abouthere.base.scheme.data.ExtrmDetailModel
import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.data.GroupListModel
import kr.solvavik.abouthere.base.scheme.data.HeroModel
import kr.solvavik.abouthere.base.scheme.data.IntegratedReviewModel
import kr.solvavik.abouthere.base.scheme.data.MangoModel
import kr.solvavik.abouthere.base.scheme.data.OverseasDetailModel
import kr.solvavik.abouthere.base.scheme.data.PromotionModel
import kr.solvavik.abouthere.base.scheme.data.RentCarCheckOutModel
import kr.solvavik.abouthere.base.scheme.data.RentHomeModel
import kr.solvavik.abouthere.base.scheme.data.ReservationListModel
import kr.solvavik.abouthere.base.scheme.data.ReviewModel
import kr.solvavik.abouthere.base.scheme.data.RoomDetailModel
import kr.solvavik.abouthere.base.scheme.data.SearchMapModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.data.SettingModel
import kr.solvavik.abouthere.base.scheme.data.SpaceDetailModel
import kr.solvavik.abouthere.base.scheme.data.SpaceListModel
import kr.solvavik.abouthere.base.scheme.data.TabModel
import kr.solvavik.abouthere.base.scheme.data.TicketBrandDetailModel
import kr.solvavik.abouthere.base.scheme.data.TicketCategoryModel
import kr.solvavik.abouthere.base.scheme.data.WebViewModel
import kr.solvavik.abouthere.base.util.Logger

/**
 * label is the text the lookups match against, not the constant's name; getSchemeClass hands out
 * clazz as a Java Class.
 */
enum class SchemeType constructor(val label: String, val clazz: KClass<out BaseModel>) {
    /**
     * NONE is both the match for the label none and the fallback for any unknown label, so
     * getTypeValue cannot tell the two apart.
     */
    NONE("none", BaseModel::class),
    GROUPLIST("grouplist", GroupListModel::class),
    DETAIL("detail", DetailModel::class),
    EVENT("event", BaseModel::class),
    /**
     * EVENT_DETAIL, URL, WEBVIEW and WEBMODAL all carry WebViewModel, so the class from
     * getSchemeClass alone cannot tell them apart.
     */
    EVENT_DETAIL("eventdetail", WebViewModel::class),
    SEARCH("search", SearchModel::class),
    COUPON("coupon", Coupon::class),
    COUPON_DOWNLOAD("couponDownload", CouponDownloadModel::class),
    TABMOVE("tabmove", TabModel::class),
    MAIN("main", BaseModel::class),
    BLACK("black", BlackModel::class),
    CATEGORY("category", CategoryModel::class),
    URL("url", WebViewModel::class),
    HERO("hero", HeroModel::class),
    INVITE_ELITE("inviteElite", EliteModel::class),
    RECOMMEND("recommend", GroupListModel::class),
    NOTICE("notice", BaseModel::class),
    SETTING("setting", SettingModel::class),
    BENEFIT("benefit", BaseModel::class),
    RECENT("recent", BaseModel::class),
    LIKE("like", BaseModel::class),
    POINT("point", BaseModel::class),
    APPRATE("apprate", AppRateModel::class),
    RESERVATION("reservation", BaseModel::class),
    ROOM_DETAIL("roomdetail", RoomDetailModel::class),
    WRITE_REVIEW("writereview", ReviewModel::class),
    REALREVIEW_WRITE("realreview_write", BaseModel::class),
    LOGIN("login", BaseModel::class),
    WEBVIEW("webview", WebViewModel::class),
    FRIENDINVITATION("friendinvitation", BaseModel::class),
    ACT_PRODUCT("act_product", ExtrmDetailModel::class),
    TICKET_BRAND_DETAIL("ticketBrandDetail", TicketBrandDetailModel::class),
    /**
     * ticket_category and ticketCategory differ only by the underscore, so case-insensitive
     * matching keeps them distinct; they resolve to CategoryModel and TicketCategoryModel
     * respectively.
     */
    TICKET_CATEGORY("ticket_category", CategoryModel::class),
    TICKET_CATEGORY_LIST("ticketCategory", TicketCategoryModel::class),
    TICKET_RESERVE_LIST("ticketReserveList", BaseModel::class),
    RESERVATION_LIST("reservationlist", ReservationListModel::class),
    RENT_CAR_RESERVE_LIST("rentcarReserveList", BaseModel::class),
    RENT_CAR_CHECK_OUT("rentcarCheckout", RentCarCheckOutModel::class),
    ACT_BUNDLE("act_bundle", ExtrmBundleModel::class),
    ACT_THEME("act_theme", ExtrmBundleModel::class),
    SEARCH_MAP("searchmap", SearchMapModel::class),
    BUSINESS("business", BaseModel::class),
    /**
     * The label here is load, so a lookup of find_route or findroute yields NONE rather than this
     * constant.
     */
    FIND_ROUTE("load", FindRouteModel::class),
    HONEY_TIP("honeyTip", BaseModel::class),
    USAGE_HISTORY("usageHistory", BaseModel::class),
    CONTACT_US("contactUs", BaseModel::class),
    RENTHOME("rentHome", RentHomeModel::class),
    MANGOPLATE("mangoplate", MangoModel::class),
    DEBUG("debug", BaseModel::class),
    PROMOTION("promotion", PromotionModel::class),
    SPACE_LIST("spaceList", SpaceListModel::class),
    SPACE_DETAIL("spaceDetail", SpaceDetailModel::class),
    // The types AppDeepLink routes; labels as the debug link list and the v2 action details name them.
    WEBMODAL("webModal", WebViewModel::class),
    MARKET("market", BaseModel::class),
    TICKET_BRAND_CATEGORY("ticketBrandCategoryList", BaseModel::class),
    REVIEW("review", BaseModel::class),
    CALL_CENTER("callCenter", BaseModel::class),
    CS_KAKAO("cskakao", BaseModel::class),
    MY_NOTICE("mynotice", BaseModel::class),
    IN_APP_REVIEW("in_app_review", BaseModel::class),
    AIRTOUR_LIST("airTourList", BaseModel::class),
    AIRTOUR_DETAIL("airTourDetail", BaseModel::class),
    AIRTOUR_PAYMENT("airTourPayment", BaseModel::class),
    OVERSEAS_DETAIL("overseasDetail", OverseasDetailModel::class),
    WRITE_INTEGRATED_REVIEW("writeIntegratedReview", IntegratedReviewModel::class),
    ;

    companion object {
        /**
         * Returns the model class for a label. For example, GroupList matches grouplist and yields
         * GroupListModel, while an unmatched label yields BaseModel, the same class many matched
         * types also carry.
         */
        fun getSchemeClass(type : String) : Class<out BaseModel> {
            try {
                // values() returns a fresh array on each call, and the return inside this inline
                // lambda leaves the whole function at the first label match, so earlier constants
                // win.
                values().forEach {
                    if(it.label.equals(type, true)){
                        return it.clazz.java
                    }
                }
            } catch (e : Exception){
                Logger.e(e)
            } catch (e : Throwable){
                Logger.e(e)
            }

            return BaseModel::class.java
        }

        /**
         * Returns the constant for a label, using the same case-insensitive, first-match rule as
         * getSchemeClass. For example, LOAD gives FIND_ROUTE and unknown text gives NONE.
         */
        fun getTypeValue(type : String) : SchemeType {
            try {
                values().forEach {
                    if(it.label.equals(type, true)){
                        return it
                    }
                }
            } catch (e : Exception){
                Logger.e(e)
            } catch (e : Throwable){
                Logger.e(e)
            }

            return NONE
        }
    }

}
