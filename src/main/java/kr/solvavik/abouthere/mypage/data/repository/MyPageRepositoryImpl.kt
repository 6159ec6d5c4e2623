/*
 * Implements the domain repository by forwarding each call to the matching MyPageApi method inside
 * networkFlow, and returns whatever networkFlow builds from that suspend call. The class keeps no
 * state between calls, and its only dependency is the injected API.
 */
package kr.solvavik.abouthere.mypage.data.repository

import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository
import kr.solvavik.abouthere.network.networkFlow
import okhttp3.MultipartBody
import javax.inject.Inject

internal class MyPageRepositoryImpl @Inject constructor(
    private val api: MyPageApi
) : MyPageRepository {
    /**
     * Return types are inferred from networkFlow, so changing an API payload type changes each
     * override's signature, which must still match MyPageRepository.
     */
    override fun getMyPage(
        memberType: Int
    ) = networkFlow {
        api.getMyPage(memberType)
    }

    override fun getReservationCounts(
    ) = networkFlow {
        api.getReservationCounts()
    }

    override fun getQuickMenuCounts(
    ) = networkFlow {
        api.getQuickMenuCounts()
    }

    override fun getMyInfoNickname(
    ) = networkFlow {
        api.getMyInfoNickname()
    }

    override fun getMenuApi(
        url: String
    ) = networkFlow {
        api.getMenuApi(url)
    }

    override fun putProfileImage(
       file: MultipartBody.Part
   ) = networkFlow {
        // The enctype is fixed here, so callers of the repository supply only the file part.
        api.putProfileImage(
            enctype = "multipart/form-data",
            file = file,
        )
    }

    override fun deleteProfileImage() = networkFlow {
        api.deleteProfileImage()
    }

    override fun getB2bCouponTitle()= networkFlow {
        api.getB2bCouponTitle()
    }

    override fun deleteCouponBulletsBadge() = networkFlow {
        api.deleteCouponBulletsBadge()
    }

    override fun deletePointsBadge() = networkFlow {
        api.deletePointsBadge()
    }
}
