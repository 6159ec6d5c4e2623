package kr.solvavik.abouthere.mypage.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** My page's profile through its repository, as MyPageNetworkModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyPageRepositoryBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = MyPageRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter()).apply { addSerializationConverterFactory() }
            .build().create(MyPageApi::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun aProfileImagePut_showsInTheProfile_andTheClearedCouponBadgeStaysCleared() {
        val image = MultipartBody.Part.createFormData("file", "me.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        repository.putProfileImage(image).success()
        repository.deleteCouponBulletsBadge().success()

        val profile = repository.getMyInfoNickname().success().data!!
        assertEquals(BackendData.member.nickName to true, profile.nickname to profile.hasProfileImage)
        assertEquals(true, profile.profileImageUrl?.endsWith("/images/me.jpg"))
        assertEquals(false to true, profile.showingCouponBullet to profile.showingPointBullet)
    }
}
