/*
 * Holds four Retrofit service interfaces (products, reviews, payments, search) in static fields,
 * all sharing one OkHttp client whose interceptor stamps the headers from makeHeaders onto each
 * request. init builds them only when productIF is still null, while changeServer always rebuilds
 * them from the current ServerConfig addresses. Each method returns ApiRequest<T>: a custom call
 * adapter has Retrofit fetch the raw ResponseBody and gives the unexecuted Call, together with the
 * declared T, to ApiRequest. The Gson converter is used for @Body objects sent to the servers.
 */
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
import kr.solvavik.abouthere.extreme.net.model.dao.RecentsDao;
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
 * The servers' own paths are not in the tree: each path is named after its method, the path
 * segments (ids) following it.
 */
public class ExtrmApi {

    /**
     * Paths here are relative, so Retrofit resolves them against the product base URL given to
     * build.
     */
    public interface ProductIF {
        @GET("get_product_detail/{productUid}")
        ApiRequest<ProductDetailDao> getProductDetail(@Path("productUid") int productUid);

        @GET("get_sale_option_lists/{productUid}")
        ApiRequest<SaleOptionDao> getSaleOptionLists(@Path("productUid") int productUid);

        /**
         * Both overloads hit the same path; the second adds reservedAt as a query, and Retrofit
         * leaves out a query whose value is null, so passing null matches the first form.
         */
        @GET("get_sale_item_lists/{productUid}")
        ApiRequest<SaleOptionDao> getSaleItemLists(@Path("productUid") int productUid);

        @GET("get_sale_item_lists/{productUid}")
        ApiRequest<SaleOptionDao> getSaleItemLists(@Path("productUid") int productUid, @Query("reservedAt") String reservedAt);

        @GET("get_product_cancel_policy/{productUid}")
        ApiRequest<RefundPolicyDao> getProductCancelPolicy(@Path("productUid") int productUid);

        @GET("get_product_refund_policy/{productUid}")
        ApiRequest<RefundPolicyDao> getProductRefundPolicy(@Path("productUid") int productUid);

        @POST("post_product_favorite/{productUid}")
        ApiRequest<StatusDao> postProductFavorite(@Path("productUid") int productUid);

        @POST("post_product_like/{productUid}")
        ApiRequest<Object> postProductLike(@Path("productUid") int productUid);

        @POST("post_product_voucher_download/{productUid}/{voucherCode}")
        ApiRequest<VoucherDownloadDao> postProductVoucherDownload(@Path("productUid") int productUid, @Path("voucherCode") String voucherCode);

        @HTTP(method = "DELETE", path = "remove_favorites", hasBody = true)
        ApiRequest<Object> removeFavorites(@Body ProductUidsRequest request);

        @HTTP(method = "DELETE", path = "remove_recents", hasBody = true)
        ApiRequest<Object> removeRecents(@Body RemoveRecentsRequest request);

        /**
         * Paged read: pageNo selects the page, listSize the number of rows per page.
         */
        @GET("get_recents")
        ApiRequest<RecentsDao> getRecents(@Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("get_host/{hostUid}")
        ApiRequest<HostDao> getHost(@Path("hostUid") int hostUid);

        @GET("get_host_products/{hostUid}")
        ApiRequest<HostProductsDao> getHostProducts(@Path("hostUid") int hostUid, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("get_today_price")
        ApiRequest<MainListDao> getTodayPrice(@QueryMap Map<String, String> params);

        @GET("get_bundle_detail/{bundleUid}")
        ApiRequest<MainListDao> getBundleDetail(@Path("bundleUid") int bundleUid, @QueryMap Map<String, String> params);

        @GET("get_areas")
        ApiRequest<AreaDao> getAreas();

        @GET("get_categories")
        ApiRequest<Categories> getCategories();

        /**
         * searchType is placed into the path, URL-encoded by Retrofit.
         */
        @GET("get_filters/{searchType}")
        ApiRequest<FilterDao> getFilters(@Path("searchType") String searchType);

        @GET("get_keywords")
        ApiRequest<KeywordDao> getKeywords();

        @GET("get_auto_complete_lists")
        ApiRequest<AutoCompleteDao> getAutoCompleteLists(@Query("keyword") String keyword);
    }

    public interface ReviewIF {
        @GET("get_product_reviews/{productUid}")
        ApiRequest<ReviewDao> getProductReviews(@Path("productUid") int productUid, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("get_host_reviews/{hostUid}")
        ApiRequest<ReviewDao> getHostReviews(@Path("hostUid") int hostUid, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        @GET("get_review_check/{reviewUid}")
        ApiRequest<ReviewCheckDao> getReviewCheck(@Path("reviewUid") int reviewUid);

        @POST("get_review_like/{reviewUid}")
        ApiRequest<StatusDao> getReviewLike(@Path("reviewUid") int reviewUid);

        @DELETE("delete_review/{reviewUid}")
        ApiRequest<ReviewWriteDao> deleteReview(@Path("reviewUid") int reviewUid);

        @Multipart
        @POST("post_write_review")
        ApiRequest<ReviewWriteDao> postWriteReview(@Part("paymentUid") RequestBody paymentUid, @Part("productUid") RequestBody productUid,
                                                   @Part("rating") RequestBody rating, @Part("content") RequestBody content,
                                                   @Part List<MultipartBody.Part> medias);

        /**
         * Like postWriteReview but keyed by reviewUid in the path, with a statuses field in place
         * of the payment and product uids.
         */
        @Multipart
        @POST("post_update_review/{reviewUid}")
        ApiRequest<ReviewWriteDao> postUpdateReview(@Path("reviewUid") int reviewUid, @Part("rating") RequestBody rating,
                                                    @Part("content") RequestBody content, @Part("statuses") RequestBody statuses,
                                                    @Part List<MultipartBody.Part> medias);

        @GET("get_members_payments_product/{productUid}")
        ApiRequest<MembersPaymentsProductDao> getMembersPaymentsProduct(@Path("productUid") int productUid);

        @GET("get_magazines/{magazineUid}")
        ApiRequest<MagazineDao> getMagazines(@Path("magazineUid") int magazineUid);

        @GET("get_magazine_content/{magazineUid}")
        ApiRequest<MagazineContentDao> getMagazineContent(@Path("magazineUid") int magazineUid);
    }

    public interface PaymentIF {
        @GET("get_reservation_detail/{paymentUid}")
        ApiRequest<TicketsDetail> getReservationDetail(@Path("paymentUid") int paymentUid);

        @GET("get_reservation_complete/{paymentUid}")
        ApiRequest<ReserveCompleteDao> getReservationComplete(@Path("paymentUid") int paymentUid);

        @POST("get_reservation_send_sms/{paymentUid}")
        ApiRequest<Object> getReservationSendSms(@Path("paymentUid") int paymentUid);

        /**
         * Same DELETE-with-body form as removeFavorites, sending a ReservationDelList.
         */
        @HTTP(method = "DELETE", path = "get_reservation_del", hasBody = true)
        ApiRequest<Object> getReservationDel(@Body ReservationDelList param);

        @GET("get_reservation_orders/{paymentUid}")
        ApiRequest<PaymentDao> getReservationOrders(@Path("paymentUid") int paymentUid);

        /**
         * Ready and refund both POST the cancel counts as a Gson body and get back a
         * RefundOrdersDao, the type CancelCountAdapter shows as its total row.
         */
        @POST("get_reservation_ordersready/{paymentUid}")
        ApiRequest<RefundOrdersDao> getReservationOrdersready(@Path("paymentUid") int paymentUid, @Body CancelCountData cancelCount);

        @POST("get_reservation_ordersrefund/{paymentUid}")
        ApiRequest<RefundOrdersDao> getReservationOrdersrefund(@Path("paymentUid") int paymentUid, @Body CancelCountData cancelCount);

        @GET("get_reservation_ordersresult/{paymentUid}")
        ApiRequest<RefundOrdersDao> getReservationOrdersresult(@Path("paymentUid") int paymentUid);
    }

    public interface SearchIF {
        @GET("get_search_product")
        ApiRequest<SearchDao> getSearchProduct(@Query("keyword") String keyword, @QueryMap Map<String, String> params);

        @GET("get_nearby_products")
        ApiRequest<NearbyProductsDao> getNearbyProducts(@QueryMap Map<String, String> params, @Query("pageNo") int pageNo, @Query("listSize") int listSize);

        /**
         * The coordinates go as plain decimal query values.
         */
        @GET("get_nears")
        ApiRequest<NearDao> getNears(@Query("lat") double lat, @Query("lon") double lon);
    }

    /**
     * Holding the application context rather than the caller's keeps this static field from
     * pinning an Activity; the interceptor reads it on every request.
     */
    private static Context appContext;
    private static ProductIF productIF;
    private static ReviewIF reviewIF;
    private static PaymentIF paymentIF;
    private static SearchIF searchIF;

    /**
     * Only productIF is checked because init(...) always sets all four interfaces together.
     */
    public static void init(Context context) {
        if (productIF == null) {
            changeServer(context);
        }
    }

    /** Builds the clients again at the addresses of the server ServerConfig now names. */
    public static void changeServer(Context context) {
        // Unlike init, this always rebuilds, replacing the clients the accessors hand out; calls
        // already made keep their old client.
        init(context, ServerConfig.productURL(), ServerConfig.reviewURL(), ServerConfig.paymentURL(), ServerConfig.searchURL());
    }

    /**
     * Package-private overload that takes the four base URLs directly.
     */
    static void init(Context context, String productUrl, String reviewUrl, String paymentUrl, String searchUrl) {
        appContext = context.getApplicationContext();
        // One OkHttp client serves all four Retrofit instances, so they share its connection pool
        // and interceptor.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request.Builder builder = chain.request().newBuilder();
                // makeHeaders runs per request, so a token stored after init, or removed later,
                // applies to the next call without rebuilding; header() replaces any same-named
                // header already on the request.
                for (Map.Entry<String, String> header : makeHeaders(appContext).entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                return chain.proceed(builder.build());
            }
        }).build();
        // The four Retrofit instances differ only in base URL.
        productIF = build(client, productUrl).create(ProductIF.class);
        reviewIF = build(client, reviewUrl).create(ReviewIF.class);
        paymentIF = build(client, paymentUrl).create(PaymentIF.class);
        searchIF = build(client, searchUrl).create(SearchIF.class);
    }

    private static Retrofit build(OkHttpClient client, String baseUrl) {
        // Retrofit requires each base URL to end in "/", or baseUrl throws; the relative paths
        // above are appended after it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // Returning null tells Retrofit this factory does not handle the type, so
                        // other return types fall through to the remaining adapters.
                        if (getRawType(returnType) != ApiRequest.class) {
                            return null;
                        }
                        // Gives the T of ApiRequest<T>, e.g. ApiRequest<ProductDetailDao> gives
                        // ProductDetailDao; a raw ApiRequest return type would fail the
                        // ParameterizedType cast.
                        final Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<ResponseBody, ApiRequest<?>>() {
                            @Override
                            public Type responseType() {
                                // Asking for ResponseBody makes Retrofit use its built-in body
                                // converter, so the Gson converter never decodes responses here.
                                return ResponseBody.class;
                            }

                            @Override
                            public ApiRequest<?> adapt(Call<ResponseBody> call) {
                                // The call is only wrapped, not run; executing and decoding it
                                // against resultType is left to ApiRequest.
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
        // A fresh map on each call, so callers may change it without affecting later requests.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", ServerConfig.API_USER_AGENT);
        // The stored user is loaded on every call and must not be null; the token is read from it
        // each time.
        MyBean user = UserStore.load(context);
        // With no authkey or an empty token, the Authorization header is left out and the call
        // goes unauthenticated.
        if (user.authkey != null && !TextUtils.isEmpty(user.authkey.getToken())) {
            // The token is sent as stored, with no scheme prefix added.
            headers.put("Authorization", user.authkey.getToken());
        }
        return headers;
    }

    /**
     * This and the other accessors return null until init or changeServer has run.
     */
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
