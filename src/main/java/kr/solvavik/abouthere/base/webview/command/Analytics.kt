/*
 * Defines the analytics commands a web page can trigger, each a subtype of one sealed interface
 * with a single action method. A caller runs a command by passing whether payment has completed,
 * plus the report and analytics managers, and each subtype chooses which manager call to make. The
 * three payment event classes carry the same product and area fields and build an AnalyticsPayment
 * from them. They differ in the manager call they make and in the payment-complete flag they pass.
 * The two product-clearing commands clear the report manager's product only when payment is
 * complete.
 */
package kr.solvavik.abouthere.base.webview.command

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.analytics.model.AnalyticsPayment
import kr.solvavik.abouthere.analytics.model.braze.BrazeHome
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.webview.WebViewCommand

sealed interface Analytics : WebViewCommand {

    /**
     * Always reports a finished payment, with the payment-complete flag in the payload fixed to
     * false, whatever the caller passes.
     */
    class FinishPaymentEvent(
        val viewCategoryId: Int, // 상품 코드
        val productName: String,
        val ano: Int,
        val targetCategoryId: Int,
        val areaId: Int?,
        val areaName: String?,
        val subAreaId: Int?,
        val subAreaName: String?,
        val isPremium: Boolean?
    ) : Analytics {
        override fun action(isPaymentComplete: Boolean, gcReportManager: IUserActionLogManager, analyticsManager: AnalyticsAction) {
            analyticsManager.finishPayment(
                AnalyticsPayment(
                    viewCategoryId,
                    false,
                    productName,
                    ano,
                    targetCategoryId,
                    areaId,
                    areaName,
                    subAreaId,
                    subAreaName,
                    isPremium
                )
            )
        }
    }

    class ClearProdDataOrFinishPaymentEvent(
        val viewCategoryId : Int, // 상품 코드
        val productName : String,
        val ano : Int,
        val targetCategoryId : Int,
        val areaId : Int?,
        val areaName : String?,
        val subAreaId : Int?,
        val subAreaName : String?,
        val isPremium : Boolean?
    ) : Analytics{
        override fun action(isPaymentComplete: Boolean, gcReportManager: IUserActionLogManager, analyticsManager: AnalyticsAction) {
            // After a completed payment, the stored product is cleared and nothing is logged.
            // Otherwise the finish-payment event is sent, again with the flag set to false.
            if (isPaymentComplete)
                gcReportManager.clearProduct()
            else{
                analyticsManager.finishPayment(
                    AnalyticsPayment(
                        viewCategoryId,
                        false,
                        productName,
                        ano,
                        targetCategoryId,
                        areaId,
                        areaName,
                        subAreaId,
                        subAreaName,
                        isPremium
                    )
                )
            }
        }
    }

    class LoadPaymentEvent(
        val viewCategoryId : Int, // 상품 코드
        val productName : String,
        val ano : Int,
        val targetCategoryId : Int,
        val areaId : Int?,
        val areaName : String?,
        val subAreaId : Int?,
        val subAreaName : String?,
        val isPremium : Boolean?
    ) : Analytics {
        override fun action(
            isPaymentComplete: Boolean,
            gcReportManager: IUserActionLogManager,
            analyticsManager: AnalyticsAction
        ) {
            // Unlike the other payment events, this one forwards the caller's isPaymentComplete
            // value into the payload.
            analyticsManager.loadPayment(
                AnalyticsPayment(
                    viewCategoryId,
                    isPaymentComplete,
                    productName,
                    ano,
                    targetCategoryId,
                    areaId,
                    areaName,
                    subAreaId,
                    subAreaName,
                    isPremium
                )
            )
        }
    }

    class LoadHomeBrazeEvent(
        private val categoryConst : CategoryConst,
        private val categoryName : String
    ) : Analytics{
        override fun action(
            isPaymentComplete: Boolean,
            gcReportManager: IUserActionLogManager,
            analyticsManager: AnalyticsAction
        ) {
            // Sends a home category click built from the constant's id and the given display name,
            // ignoring the payment flag and the report manager.
            analyticsManager.onLoad(BrazeHome.ClickCategory(categoryConst.categoryId, categoryName))
        }
    }

    /**
     * The subtype comes from the category given to the constructor.
     */
    class UpdatePageMeta(private val categoryConst: CategoryConst) : Analytics{
        /**
         * The report manager's page meta gets type "category" and the category id as text for its
         * subtype, for example id 3 gives "3". The chained result is then passed to the analytics
         * manager.
         */
        override fun action(
            isPaymentComplete: Boolean,
            gcReportManager: IUserActionLogManager,
            analyticsManager: AnalyticsAction
        ) {
            //PageMeta Log
            analyticsManager.updatePageMeta(
                gcReportManager.pageMeta.setMetaType("category")
                    .setSubType(categoryConst.categoryId.toString())
            )
        }

    }

    object AnalyticsOAProdData :  Analytics {
        override fun action(
            isPaymentComplete: Boolean,
            gcReportManager: IUserActionLogManager,
            analyticsManager: AnalyticsAction
        ) {
            // Delegates entirely to the analytics manager, and both the payment flag and the
            // report manager go unused.
            analyticsManager.saveOAReservationProdData()
        }
    }

    object ClearProdData : Analytics{
        override fun action(isPaymentComplete: Boolean, gcReportManager: IUserActionLogManager, analyticsManager: AnalyticsAction) {
            // When payment is not complete, this command does nothing at all.
            if (isPaymentComplete)
                gcReportManager.clearProduct()
        }
    }

    /**
     * Each subtype implements this method. The caller decides the payment flag, and commands that
     * do not need a value ignore it.
     */
    fun action(isPaymentComplete : Boolean, gcReportManager : IUserActionLogManager, analyticsManager: AnalyticsAction)

}
