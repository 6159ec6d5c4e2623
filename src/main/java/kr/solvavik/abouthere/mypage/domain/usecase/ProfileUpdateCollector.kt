/*
 * Builds the my-page profile section modules from each nickname/profile response result. On
 * success it first pushes the response into the user manager through UserGradeUpdater. It then
 * emits a list of three modules in fixed order: the profile title, the point/coupon benefit row
 * and the membership grade card. Errors and loading states pass through, and a success without an
 * envelope becomes an error.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.model.external.MyInfoNickNameResponse
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class ProfileUpdateCollector<T>(
    private val collector: FlowCollector<GCResult<List<MyPageModuleUiData>?>>,
    private val useCase: MyPageUseCase,
) : FlowCollector<GCResult<Envelope<MyInfoNickNameResponse?>>> {

    override suspend fun emit(value: GCResult<Envelope<MyInfoNickNameResponse?>>) {

        val data = when (value) {
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Success -> {
                val component = value.data
                if (component != null) {

                    val response = component.data
                    // A null payload skips both the user update and the module list, emitting
                    // Success(null) rather than an error.
                    val info = response?.let {
                        // The user update runs before any module is built, so it happens on every
                        // successful response with a payload, as a side effect of collecting.
                        useCase.userManager.updateUser(UserGradeUpdater(it))

                        val list = mutableListOf<MyPageModuleUiData>()
                        val nickname = it.nickname
                        val companyName = it.companyName

                        // TripHolic
                        val tripHolic = it.tripHolic == true
                        // The TripHolic badge list holds one entry only when tripHolic is exactly
                        // true; null or false leave it empty.
                        val tripHolicVale = mutableListOf<MyPageModuleUiData.TripHolic>()
                            .apply {
                                if (tripHolic) {
                                    add(
                                        MyPageModuleUiData.TripHolic(
                                            tripHolicTerm = it.tripHolicTerm
                                        )
                                    )
                                }
                            }
                            .toPersistentList()

                        val profileImageUrl = it.profileImageUrl
                        val hasProfileImage = it.hasProfileImage == true

                        // The trailing true is passed unconditionally, and the attached report
                        // data tags this module with the profile_sec section and the info_btn
                        // item.
                        val element = MyPageModuleUiData.ProfileTitle(
                            nickname,
                            companyName,
                            tripHolicVale,
                            profileImageUrl,
                            hasProfileImage,
                            true
                        ).also { uiData ->
                            uiData.reportData = useCase.buildReportData(section = "profile_sec", item = "info_btn")
                        }
                        list += element

                        // Point and coupon texts stay null unless the value is above zero, so 0 or
                        // null hides them. For example, 1200 points is formatted with
                        // AppConst.D_Format and suffixed with P, and coupon counts get the 장
                        // suffix.
                        list += MyPageModuleUiData.Benefit(
                            point = it.point
                                ?.takeIf { it > 0 }
                                ?.let {
                                    "${AppConst.D_Format.format(it)}P"
                                },
                            pointBullet = it.showingPointBullet == true,
                            coupon = it.couponCount
                                ?.takeIf { it > 0 }
                                ?.let {
                                    "${AppConst.D_Format.format(it)}장"
                                },
                            couponBullet = it.showingCouponBullet == true,
                        ).also { uiData ->
                            uiData.pointReportData = useCase.buildReportData(section = "profile_sec", item = "points_btn")
                            // Only the coupon report data carries a pgMetaSType, set to coupon.
                            uiData.couponReportData = useCase.buildReportData(section = "profile_sec", item = "coupons_btn", pgMetaSType = "coupon")
                        }

                        // newGrade is mapped through toMembershipGrade, while the remaining stamp,
                        // comment and duration fields are copied as they are.
                        list += MyPageModuleUiData.ProfileGrade(
                            membershipGrade = it.newGrade.toMembershipGrade(),
                            recentTwoYearsStampsCount = it.recentTwoYearsStampsCount,
                            requiredStampsCountForUpgrade = it.requiredStampsCountForUpgrade,
                            newBenefitCommentBoldArea = it.newBenefitCommentBoldArea,
                            newBenefitComment = it.newBenefitComment,
                            benefitScheme = it.benefitScheme,
                            userGradeDuration = it.userGradeDuration
                        )
                        list
                    }
                    GCResult.Success(info)
                } else {
                    GCResult.Error(NullPointerException().errorHandling())
                }
            }
            is GCResult.Loading -> {
                GCResult.Loading(value.value)
            }
        }
        collector.emit(data)
    }
}
