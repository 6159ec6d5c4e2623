package kr.solvavik.abouthere.extreme.net;

import android.content.Context;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.extreme.net.model.dao.AreaDao;
import kr.solvavik.abouthere.extreme.net.model.dao.AutoCompleteDao;
import kr.solvavik.abouthere.extreme.net.model.dao.CancelCountData;
import kr.solvavik.abouthere.extreme.net.model.dao.FilterDao;
import kr.solvavik.abouthere.extreme.net.model.dao.HostDao;
import kr.solvavik.abouthere.extreme.net.model.dao.HostProductsDao;
import kr.solvavik.abouthere.extreme.net.model.dao.KeywordDao;
import kr.solvavik.abouthere.extreme.net.model.dao.MagazineContentDao;
import kr.solvavik.abouthere.extreme.net.model.dao.MagazineDao;
import kr.solvavik.abouthere.extreme.net.model.dao.MainListDao;
import kr.solvavik.abouthere.extreme.net.model.dao.MembersPaymentsProductDao;
import kr.solvavik.abouthere.extreme.net.model.dao.NearDao;
import kr.solvavik.abouthere.extreme.net.model.dao.NearbyProductsDao;
import kr.solvavik.abouthere.extreme.net.model.dao.PaymentDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ProductDetailDao;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundOrdersDao;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundPolicyDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReservationDelList;
import kr.solvavik.abouthere.extreme.net.model.dao.ReserveCompleteDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewCheckDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewWriteDao;
import kr.solvavik.abouthere.extreme.net.model.dao.SaleOptionDao;
import kr.solvavik.abouthere.extreme.net.model.dao.SearchDao;
import kr.solvavik.abouthere.extreme.net.model.dao.StatusDao;
import kr.solvavik.abouthere.extreme.net.model.dao.TicketsDetail;
import kr.solvavik.abouthere.extreme.net.model.dao.VoucherDownloadDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Categories;
import kr.solvavik.abouthere.extreme.net.model.request.ProductUidsRequest;
import kr.solvavik.abouthere.extreme.net.model.request.RemoveRecentsRequest;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.UserStore;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * REST client of the activity (leisure ticket) servers: product, review, payment and search, at
 * the addresses ServerConfig gives. init must run first; changeServer rebuilds the clients after
 * ServerConfig.changeServer. Every call carries the app's user agent and the member's token.
 */
public class ExtrmApi {

    public interface ProductIF {
        @GET("products/{productUid}")
        ApiRequest<ProductDetailDao> getProductDetail(@Path("productUid") int productUid);

        @GET("products/{productUid}/options")
        ApiRequest<SaleOptionDao> getSaleOptionLists(@Path("productUid") int productUid);

        @GET("products/{productUid}/items")
        ApiRequest<SaleOptionDao> getSaleItemLists(@Path("productUid") int productUid);

        @GET("products/{productUid}/items")
        ApiRequest<SaleOptionDao> getSaleItemLists(@Path("productUid") int productUid, @Query("reservedAt") String reservedAt);

        @GET("products/{productUid}/cancel-policy")
        ApiRequest<RefundPolicyDao> getProductCancelPolicy(@Path("productUid") int productUid);

        @GET("products/{productUid}/refund-policy")
        ApiRequest<RefundPolicyDao> getProductRefundPolicy(@Path("productUid") int productUid);

        @POST("products/{productUid}/favorite")
        ApiRequest<StatusDao> postProductFavorite(@Path("productUid") int productUid);

        @POST("products/{productUid}/like")
        ApiRequest<Object> postProductLike(@Path("productUid") int productUid);

        @POST("products/{productUid}/vouchers/{voucherCode}")
        ApiRequest<VoucherDownloadDao> postProductVoucherDownload(@Path("productUid") int productUid, @Path("voucherCode") String voucherCode);

        @HTTP(method = "DELETE", path = "favorites", hasBody = true)
        ApiRequest<Object> removeFavorites(@Body ProductUidsRequest request);

        @HTTP(method = "DELETE", path = "recents", hasBody = true)
        ApiRequest<Object> removeRecents(@Body RemoveRecentsRequest request);

        @GET("hosts/{hostUid}")
        ApiRequest<HostDao> getHost(@Path("hostUid") int hostUid);

        @GET("hosts/{hostUid}/products")
        ApiRequest<HostProductsDao> getHostProducts(@Path("hostUid") int hostUid, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("today-prices")
        ApiRequest<MainListDao> getTodayPrice(@QueryMap Map<String, String> params);

        @GET("bundles/{bundleUid}")
        ApiRequest<MainListDao> getBundleDetail(@Path("bundleUid") int bundleUid, @QueryMap Map<String, String> params);

        @GET("areas")
        ApiRequest<AreaDao> getAreas();

        @GET("categories")
        ApiRequest<Categories> getCategories();

        @GET("filters/{searchType}")
        ApiRequest<FilterDao> getFilters(@Path("searchType") String searchType);

        @GET("keywords")
        ApiRequest<KeywordDao> getKeywords();

        @GET("auto-complete")
        ApiRequest<AutoCompleteDao> getAutoCompleteLists(@Query("keyword") String keyword);
    }

    public interface ReviewIF {
        @GET("products/{productUid}/reviews")
        ApiRequest<ReviewDao> getProductReviews(@Path("productUid") int productUid, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("hosts/{hostUid}/reviews")
        ApiRequest<ReviewDao> getHostReviews(@Path("hostUid") int hostUid, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("reviews/{reviewUid}/check")
        ApiRequest<ReviewCheckDao> getReviewCheck(@Path("reviewUid") int reviewUid);

        @POST("reviews/{reviewUid}/like")
        ApiRequest<StatusDao> getReviewLike(@Path("reviewUid") int reviewUid);

        @DELETE("reviews/{reviewUid}")
        ApiRequest<ReviewWriteDao> deleteReview(@Path("reviewUid") int reviewUid);

        @Multipart
        @POST("reviews")
        ApiRequest<ReviewWriteDao> postWriteReview(@Part("paymentUid") RequestBody paymentUid, @Part("productUid") RequestBody productUid,
                                                   @Part("rating") RequestBody rating, @Part("content") RequestBody content,
                                                   @Part List<MultipartBody.Part> medias);

        @Multipart
        @POST("reviews/{reviewUid}")
        ApiRequest<ReviewWriteDao> postUpdateReview(@Path("reviewUid") int reviewUid, @Part("rating") RequestBody rating,
                                                    @Part("content") RequestBody content, @Part("statuses") RequestBody statuses,
                                                    @Part List<MultipartBody.Part> medias);

        @GET("members/payments/products/{productUid}")
        ApiRequest<MembersPaymentsProductDao> getMembersPaymentsProduct(@Path("productUid") int productUid);

        @GET("magazines/{magazineUid}")
        ApiRequest<MagazineDao> getMagazines(@Path("magazineUid") int magazineUid);

        @GET("magazines/{magazineUid}/contents")
        ApiRequest<MagazineContentDao> getMagazineContent(@Path("magazineUid") int magazineUid);
    }

    public interface PaymentIF {
        @GET("reservations/{paymentUid}")
        ApiRequest<TicketsDetail> getReservationDetail(@Path("paymentUid") int paymentUid);

        @GET("reservations/{paymentUid}/complete")
        ApiRequest<ReserveCompleteDao> getReservationComplete(@Path("paymentUid") int paymentUid);

        @POST("reservations/{paymentUid}/sms")
        ApiRequest<Object> getReservationSendSms(@Path("paymentUid") int paymentUid);

        @HTTP(method = "DELETE", path = "reservations", hasBody = true)
        ApiRequest<Object> getReservationDel(@Body ReservationDelList param);

        @GET("reservations/{paymentUid}/orders")
        ApiRequest<PaymentDao> getReservationOrders(@Path("paymentUid") int paymentUid);

        @POST("reservations/{paymentUid}/orders/ready")
        ApiRequest<RefundOrdersDao> getReservationOrdersready(@Path("paymentUid") int paymentUid, @Body CancelCountData cancelCount);

        @POST("reservations/{paymentUid}/orders/refund")
        ApiRequest<RefundOrdersDao> getReservationOrdersrefund(@Path("paymentUid") int paymentUid, @Body CancelCountData cancelCount);

        @GET("reservations/{paymentUid}/orders/result")
        ApiRequest<RefundOrdersDao> getReservationOrdersresult(@Path("paymentUid") int paymentUid);
    }

    public interface SearchIF {
        @GET("search")
        ApiRequest<SearchDao> getSearchProduct(@Query("keyword") String keyword, @QueryMap Map<String, String> params);

        @GET("nearby-products")
        ApiRequest<NearbyProductsDao> getNearbyProducts(@QueryMap Map<String, String> params, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("nears")
        ApiRequest<NearDao> getNears(@Query("lat") double lat, @Query("lon") double lon);
    }

    private static Context appContext;
    private static ProductIF productIF;
    private static ReviewIF reviewIF;
    private static PaymentIF paymentIF;
    private static SearchIF searchIF;

    public static void init(Context context) {
        if (productIF == null) {
            changeServer(context);
        }
    }

    /** Builds the clients again at the addresses of the server ServerConfig now names. */
    public static void changeServer(Context context) {
        init(context, ServerConfig.productURL(), ServerConfig.reviewURL(), ServerConfig.paymentURL(), ServerConfig.searchURL());
    }

    static void init(Context context, String productUrl, String reviewUrl, String paymentUrl, String searchUrl) {
        appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request.Builder builder = chain.request().newBuilder();
                for (Map.Entry<String, String> header : makeHeaders(appContext).entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                return chain.proceed(builder.build());
            }
        }).build();
        productIF = build(client, productUrl).create(ProductIF.class);
        reviewIF = build(client, reviewUrl).create(ReviewIF.class);
        paymentIF = build(client, paymentUrl).create(PaymentIF.class);
        searchIF = build(client, searchUrl).create(SearchIF.class);
    }

    private static Retrofit build(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != ApiRequest.class) {
                            return null;
                        }
                        final Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<ResponseBody, ApiRequest<?>>() {
                            @Override
                            public Type responseType() {
                                return ResponseBody.class;
                            }

                            @Override
                            public ApiRequest<?> adapt(Call<ResponseBody> call) {
                                return new ApiRequest<>(call, resultType);
                            }
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.getInstance()))
                .build();
    }

    /** The headers of every call, also given to the payment web pages. */
    public static Map<String, String> makeHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", ServerConfig.API_USER_AGENT);
        MyBean user = UserStore.load(context);
        if (user.authkey != null && !TextUtils.isEmpty(user.authkey.getToken())) {
            headers.put("Authorization", user.authkey.getToken());
        }
        return headers;
    }

    public static ProductIF productIF() {
        return productIF;
    }

    public static ReviewIF reviewIF() {
        return reviewIF;
    }

    public static PaymentIF paymentIF() {
        return paymentIF;
    }

    public static SearchIF searchIF() {
        return searchIF;
    }
}
