/*
 * Builds MyPageRepositoryImpl on a Retrofit with EnvelopeConverter added before the kotlinx
 * serialization factory, pointed at a BackendServer created with the test instance and stopped
 * after each test. Each repository call returns a Flow of GCResult; success collects the whole
 * flow and keeps its one Success. The tests check that layout components, count answers and menu
 * api links refer to each other, that the support rows parse as app scheme links, and that a
 * profile image upload and a badge clear show in the next profile read.
 */
package kr.solvavik.abouthere.mypage.data.repository

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.scheme.SchemeType
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeCustomerActionDetail
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentTypeLabel
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleTypeLabel
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** My page's layout with its counts and menu apis, and the profile, through its repository, as MyPageNetworkModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyPageLayoutBackendTest {

    /**
     * Created with the test instance, so each test gets its own server.
     */
    private val backend = BackendServer.start(0)
    private val repository = MyPageRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter()).apply { addSerializationConverterFactory() }
            .build().create(MyPageApi::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * runBlocking collects the flow to its end; single throws unless exactly one Success is
     * emitted, and the cast to Success<T> is unchecked.
     */
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun theMembersLayout_namesTheComponentsItsCountsAndMenuApisAnswerFor() {
        // getMyPage(0) is expected to contain a QUICK_MENU module, getMyPage(3) to open with the
        // SIGN_UP module; null modules are dropped.
        val modules = repository.getMyPage(0).success().data!!.modules!!.filterNotNull()
        val components = modules.flatMap { it.components.orEmpty() }
        val ids = components.map { it.id }
        assertTrue(MyPageModuleTypeLabel.QUICK_MENU.typeLabel in modules.map { it.typeLabel })
        assertEquals(MyPageModuleTypeLabel.SIGN_UP.typeLabel, repository.getMyPage(3).success().data!!.modules!!.first()!!.typeLabel)

        val reservations = repository.getReservationCounts().success().data!!.counts
        val quick = repository.getQuickMenuCounts().success().data!!.counts
        // Every count in either answer must name a component id present in the layout.
        assertTrue((reservations + quick).all { it.componentId in ids })
        val profile = repository.getMyInfoNickname().success().data!!
        val couponButton = modules.first { it.typeLabel == MyPageModuleTypeLabel.QUICK_MENU.typeLabel }.components!!.first()
        // The count on the first quick menu button must equal the profile's couponCount, converted
        // to Int before comparing.
        assertEquals(profile.couponCount?.toInt(), quick.single { it.componentId == couponButton.id }.count)

        // Components without api content are dropped; each remaining landing value is then called
        // as a menu api and must answer an exists flag of Boolean type.
        val apis = components.mapNotNull { it.apiContentOrNull()?.landingValue }
        assertTrue(apis.isNotEmpty())
        apis.forEach { assertTrue(repository.getMenuApi(it).success().data!!["exists"] is Boolean) }
    }

    /** The support rows link what the app routes: the questions (contactUs), the Kakao chat and the call centre's customer actions. */
    @Test
    fun theSupportRows_linkTheAppsCustomerActions() {
        // Only customer-centre rows of the memberType 3 layout, each text landing value parsed as
        // a Uri.
        val links = repository.getMyPage(3).success().data!!.modules!!.flatMap { it!!.components.orEmpty() }
            .filter { it.typeLabel == MyPageComponentTypeLabel.MENU_CUSTOMER_CENTER.typeLabel }.map { Uri.parse(it.textContentOrNull()!!.landingValue) }
        // The first row's schemetype must map to CONTACT_US; the rows after it carry an
        // actionDetail query value instead.
        assertEquals(SchemeType.CONTACT_US, SchemeType.getTypeValue(links[0].getQueryParameter("schemetype")!!))
        assertEquals(listOf("cskakao", "callCenter"), links.drop(1).map { SchemeCustomerActionDetail.getActionDetail(it.getQueryParameter("actionDetail")!!).actionDetail })
    }

    @Test
    fun aProfileImagePut_showsInTheProfile_andTheClearedCouponBadgeStaysCleared() {
        // Three bytes under the form field "file" named me.jpg; the profile url check below relies
        // on that file name.
        val image = MultipartBody.Part.createFormData("file", "me.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        repository.putProfileImage(image).success()
        repository.deleteCouponBulletsBadge().success()

        val profile = repository.getMyInfoNickname().success().data!!
        // The nickname matches the member data and the profile now reports an image.
        assertEquals(BackendData.member.nickName to true, profile.nickname to profile.hasProfileImage)
        assertEquals(true, profile.profileImageUrl?.endsWith("/images/me.jpg"))
        // After the badge delete the coupon bullet is off while the point bullet stays on.
        assertEquals(false to true, profile.showingCouponBullet to profile.showingPointBullet)
    }
}
