/*
 * Describes each module on the my page screen as a sealed family of UI models that share mutable
 * context fields (report data, source module and component, their indices, and a tag code), filled
 * in after construction. Every subclass provides key() for list identity: some always use code(),
 * and others prefer the source module's or component's key when one has been set. TripHolic is a
 * plain value nested here for ProfileTitle's benefit list rather than a module itself.
 */
package kr.solvavik.abouthere.mypage.model.internal

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.mypage.model.external.MyPageResponse
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData

sealed class MyPageModuleUiData: MyPageUiData {
    /**
     * These fields are declared in the sealed parent's body, so they are left out of each data
     * subclass's equals, hashCode and copy; a copy() starts them over at null or 0.
     */
    var reportData: MyPageReportData? = null
    var module : MyPageResponse.Module? = null
    var component: MyPageResponse.Module.Component? = null
    var moduleIdx = 0
    var componentIdx = 0
    var gtm: TagCode? = null
    open val landingValueUrl: String?
        get() = null
    open val isLoginRequiredYn: Boolean
        get() = false
    /**
     * Uses the data class hashCode, which is built from constructor properties only, so two
     * ProfileTitle instances with identical values give the same code, and setting reportData or
     * gtm never changes it.
     */
    fun code() = "${this::class.java.simpleName}${this@MyPageModuleUiData.hashCode()}"
    @Immutable
    data class ProfileTitle(
        val nickName: String? = null,
        val bizName: String? = null,
        val benefitList: ImmutableList<TripHolic>? = null,
        val profileImage: String? = null,
        val hasProfileImage: Boolean? = null,
        val isLogin: Boolean? = null,
    ): MyPageModuleUiData(){
        override fun key(): String = code()
    }
    @Immutable
    data class NonMember(
        val title: String? = null,
        val url: ImmutableList<String>? = null,
    ): MyPageModuleUiData(){
        override fun key(): String = code()
    }
    data class TripHolic(
        val tripHolicTerm: Int? = null,
    ){
        // A term of 24 uses the "this year" wording
        val tripHolicText = if(tripHolicTerm == 24){
            // The term is passed as the format argument, and the text is resolved once at
            // construction through ResourceContext, so it will not follow later locale changes.
            ResourceContext.getString(R.string.mypage_this_year_trip_holic, tripHolicTerm)
        } else {
            ResourceContext.getString(R.string.mypage_trip_holic)
        }
    }
    @Immutable
    data class Benefit(
        val point: String? = null,
        val pointBullet: Boolean? = null,
        val coupon: String? = null,
        val couponBullet: Boolean? = null,
        val isLogin : Boolean? = null,
        val biz: String? = null,
        val bizBullet: Boolean? = null,
        val isBiz: Boolean? = null,
    ): MyPageModuleUiData(){

        /**
         * Like the parent's context fields, these are outside equals and hashCode, so two Benefit
         * instances that differ only in report data compare equal.
         */
        var pointReportData: MyPageReportData? = null

        var couponReportData: MyPageReportData? = null

        override fun key(): String = code()
    }
    @Immutable
    data class Horizontal(
        val components: ImmutableList<MyPageUiData>? = null,
        val colSize: Int? = null
    ): MyPageModuleUiData(){
        /**
         * Falls back from the module key to the component key and then to code(), so a row keeps a
         * stable key when its source module is known.
         */
        override fun key(): String  = module?.key() ?: component?.key() ?: code()
    }

    data class ProfileGrade(
        /**
         * 현재 등급
         */
        val membershipGrade: MembershipGrade? = null,
        val recentTwoYearsStampsCount: Int? = null,
        val requiredStampsCountForUpgrade: Int? = null,
        /**
         * 다가오는 등급 > 랭크 업 하면 받을 혜택 코멘트 굵게
         */
        val newBenefitCommentBoldArea: String? = null,
        /**
         * 다가오는 등급 > 랭크 업 하면 받을 혜택 코멘트
         */
        val newBenefitComment: String? = null,
        val benefitScheme: String? = null,
        /**
         * n~mmm
         */
        val userGradeDuration: String? = null,
    ): MyPageModuleUiData(){
        override fun key(): String = code()
    }

    data class QuickMenu(
        val horizontal: Horizontal? = null
    ): MyPageModuleUiData(){
        /**
         * Unlike Horizontal, the component key is skipped here; without a module, the key falls
         * back to code().
         */
        override fun key(): String  = module?.key() ?: code()
    }

    data class BusinessCouponBanner(
        val isB2B: Boolean? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val issuable: Boolean? = null,
    ): MyPageModuleUiData(){
        override fun key(): String = module?.key() ?: component?.key() ?: code()
    }
}
