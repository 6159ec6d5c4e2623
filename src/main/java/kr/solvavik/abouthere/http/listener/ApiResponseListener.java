package kr.solvavik.abouthere.http.listener;

import kr.solvavik.abouthere.http.ApiManager;

/**
 * The answer to an old REST request (missing; written from its caller): the request, its code, whether it
 * succeeded, the parsed data and the error.
 */
public interface ApiResponseListener {
    void onResponse(ApiManager apiManager, int requestCode, boolean isSuccess, Object data, Exception e);
}
