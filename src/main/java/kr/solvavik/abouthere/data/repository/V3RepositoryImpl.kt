/*
 * Exposes the V3 server endpoints as repository calls. Each method puts one V3Api call inside a
 * networkFlow block, typed with the response that call expects. The injected api is the only
 * state, and no method depends on another having run first.
 */
package kr.solvavik.abouthere.data.repository

import java.util.Locale
import javax.inject.Inject
import kr.solvavik.abouthere.base.model.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.di.repository.V3Repository
import kr.solvavik.abouthere.model.external.data.QRCodeResultData
import kr.solvavik.abouthere.model.external.request.CouponMultiDownload
import kr.solvavik.abouthere.model.external.request.CouponSingleDownload
import kr.solvavik.abouthere.model.external.request.QRCodeRequest
import kr.solvavik.abouthere.model.external.request.ResetPasswordRequest
import kr.solvavik.abouthere.model.external.request.VerifyPhoneRequest
import kr.solvavik.abouthere.model.external.response.CouponDownloadData
import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.model.external.response.PasswordTokenResponse
import kr.solvavik.abouthere.model.external.response.ResetPasswordResponse
import kr.solvavik.abouthere.model.external.response.TwentyInfoResponse
import kr.solvavik.abouthere.model.external.response.UserSignInfoResponse
import kr.solvavik.abouthere.model.external.response.VoucherListResponse
import kr.solvavik.abouthere.model.external.response.VoucherTitlePriceModel
import kr.solvavik.abouthere.network.api.V3Api
import kr.solvavik.abouthere.network.converter.networkFlow
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.Server

/**
 * Callers can depend on the V3Repository interface while this class holds the V3Api instance
 * injected through the constructor.
 */
class V3RepositoryImpl @Inject constructor(val api: V3Api) : V3Repository {
    /**
     * The URL is built from the server's own path, so each Server subclass points init at its own
     * host. The second argument is the runtime class's simple name, lowercased with the default
     * locale; a Server object of a class named Dev sends "dev".
     */
    override fun initApi(server: Server, adid: String, deviceid: String, olddeviceid: String) =
        networkFlow<AppInitData> {
            api.initApi(
                "${server.path}/v3/app/init",
                server::class.java.simpleName.lowercase(Locale.getDefault()),
                adid,
                deviceid,
                olddeviceid,
            )
        }

    override fun getGodTwentyInfo() = networkFlow<TwentyInfoResponse> {
        api.getGodTwentyInfo()
    }

    /**
     * The url is passed through unchanged, so callers must supply the complete module address.
     */
    override fun getHomeEventListModule(url: String) =
        networkFlow<List<HomeEvenListResponse>> { api.getHomeEventListModule(url) }

    override fun getHomeProductModule(url: String) = networkFlow<ProductsResponse> {
        api.getHomeProductModule(url)
    }

    override fun getSignUpInfo(email: String) = networkFlow<UserSignInfoResponse> {
        api.getSignUpInfo(email)
    }

    override fun getBenefitVoucher(placeId: Int) = networkFlow<VoucherTitlePriceModel> {
        api.getBenefitVoucher(placeId)
    }

    /**
     * The query map is forwarded as given, with no keys added or filtered here.
     */
    override fun getVoucherList(query: Map<String, String>) = networkFlow<VoucherListResponse> {
        api.getVoucherList(query)
    }

    override fun postQRCode(request: QRCodeRequest) = networkFlow<QRCodeResultData> {
        api.postQRCode(request)
    }

    override fun postSingleDownloadCoupon(couponId: Int) = networkFlow<CouponDownloadData> {
        api.postSingleDownloadCoupon(couponId)
    }

    /**
     * Coupon ids are taken as strings here, while the single download takes an Int id.
     */
    override fun postAllDownloadCoupon(couponIds: List<String>) = networkFlow<List<CouponDownloadData>> {
        api.postAllDownloadCoupon(couponIds)
    }

    override fun postSingleDownloadVoucher(body: CouponSingleDownload) = networkFlow<CouponDownloadData> {
        api.postSingleDownloadVoucher(body)
    }

    override fun postAllDownloadVoucher(body: CouponMultiDownload) = networkFlow<List<CouponDownloadData>> {
        api.postAllDownloadVoucher(body)
    }

    /**
     * The flow is typed as Any, so callers get no typed body from this call.
     */
    override fun getResetPasswordEmail(uId: String) = networkFlow<Any> {
        api.getResetPasswordEmail(uId)
    }

    override fun getResetPasswordPhone(uId: String) =
        networkFlow<PasswordTokenResponse> { api.getResetPasswordPhone(uId) }

    override fun postVerifyPhone(request: VerifyPhoneRequest) = networkFlow<Any> {
        api.postVerifyPhone(request)
    }

    /**
     * Unlike the other methods, the type parameter names the Envelope wrapper itself rather than
     * only the inner response type.
     */
    override fun putResetPassword(request: ResetPasswordRequest) =
        networkFlow<Envelope<ResetPasswordResponse>> { api.putResetPassword(request) }
}
