/*
 * Builds a MyPageViewModel with its real use cases and repository over a MockWebServer; every
 * other collaborator is either built for the application or made by fake. updateProfile fetches
 * the nickname endpoint, and the test then polls the state until profileGrade is set before
 * checking the title, formatted benefit texts and grade. The userManager proxy applies each
 * updateUser block to a local User, so the grade and level the view model writes back can be read
 * from that object afterwards.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.di.MyPageRepositoryModule
import kr.solvavik.abouthere.mypage.domain.usecase.MyPageUseCase
import kr.solvavik.abouthere.mypage.domain.usecase.ProfileImageUseCase
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Refreshing the profile of a logged-in user puts its title, benefits and grade into the screen
 * state, from a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageViewModelTest {

    private val server = MockWebServer()

    /**
     * A dynamic proxy for interface T that hands each call's method name and argument array to
     * answer and returns what it gives; the array is null for methods without parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theRefreshedProfileReachesTheState_andTheUsersGradeFollows() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Queued before the server starts; the body is consumed by the one nickname request.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"nickname":"여행자","benefitComment":null,"companyName":null,"couponCount":3,"point":1500,
              "showingCouponBullet":true,"showingPointBullet":false,"tripHolic":false,"tripHolicTerm":null,"profileImageUrl":null,
              "hasProfileImage":true,"level":2,"newGrade":"ELITE","recentTwoYearsStampsCount":4,"requiredStampsCountForUpgrade":6,
              "userGradeDuration":null,"newBenefitCommentBoldArea":null,"newBenefitComment":null,"benefitScheme":null}}"""
        ))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .apply {
                addConverterFactory(EnvelopeConverter())
                addSerializationConverterFactory()
            }
            .build()
            .create(MyPageApi::class.java)
        val repository = MyPageRepositoryModule().provideMyPageRepository(api)
        // The assertions at the end read newGrade and level back from this object.
        val user = User(uno = 1, ugrade = null, accessToken = "t")
        // updateUser's only argument is a block with User as receiver; it is run on the local user
        // and the call returns null.
        val userManager = fake<IUserManager> { name, args ->
            when (name) {
                "isLogin" -> true
                "updateUser" -> { @Suppress("UNCHECKED_CAST") (args!![0] as User.() -> Unit)(user); null }
                else -> null
            }
        }
        val preferences = PreferencesManager(app)
        val viewModel = MyPageViewModel(
            MyPageUseCase(userManager, repository),
            ProfileImageUseCase(repository),
            LogoutUseCase(fake<UsersRepository> { _, _ -> null }, fake<AnalyticsAction> { _, _ -> null }, userManager),
            GCLocationManager(app, CoroutineScope(Dispatchers.Unconfined), preferences, PermissionManager(app),
                AddressUseCase(fake<GeocodingRepository> { _, _ -> null }), fake<FirebaseAction> { _, _ -> null }),
            EventBus(),
            userManager
        )

        // The answer is not awaited here; the loop below waits for the state to change.
        viewModel.updateProfile()
        // Up to 200 rounds of idling the main looper and sleeping 10 ms, about 2 seconds;
        // return@repeat only ends one round, so once profileGrade is set the later rounds just
        // recheck and do nothing.
        repeat(200) {
            if (viewModel.state.value.profileGrade != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val state = viewModel.state.value
        assertEquals("/user-composition-api/myinfo/nickname", server.takeRequest().path)
        assertEquals("여행자", state.profileTitle?.nickName)
        assertEquals(true, state.hasProfileImage)
        // point 1500 becomes "1,500P" and couponCount 3 becomes "3장".
        assertEquals("1,500P", state.benefit?.point)
        assertEquals("3장", state.benefit?.coupon)
        // newGrade "ELITE" maps to MembershipGrade.ELITE; requiredStampsCountForUpgrade 6 passes
        // through unchanged.
        assertEquals(MembershipGrade.ELITE, state.profileGrade?.membershipGrade)
        assertEquals(6, state.profileGrade?.requiredStampsCountForUpgrade)
        // The grade and level from the answer reached the user through updateUser.
        assertEquals("ELITE", user.newGrade)
        assertEquals(2, user.level)
    }
}
