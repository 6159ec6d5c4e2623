package kr.solvavik.abouthere.extreme.net.request;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Type;

import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * One call to an activity server (ExtrmApi): the body of a 2xx answer is read as T, anything else
 * goes to ApiCallback.onError. The loading bar, when set, shows while the call runs.
 */
public class ApiRequest<T> {

    private final Call<ResponseBody> call;
    private final Type resultType;
    private LoadingProgressBar loadingBar;
    private boolean noBody;

    public ApiRequest(Call<ResponseBody> call, Type resultType) {
        this.call = call;
        this.resultType = resultType;
    }

    public void setLoadingBar(LoadingProgressBar loadingBar) {
        this.loadingBar = loadingBar;
    }

    /** For calls whose answer carries nothing to read: onSuccess then gets null. */
    public void setNoBody(boolean noBody) {
        this.noBody = noBody;
    }

    public void sendApi(final Activity activity, final ApiCallback<T> callback) {
        callback.onPrepared();
        showLoading(true);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                showLoading(false);
                if (!response.isSuccessful()) {
                    callback.onError(activity, response.code(), new HttpException(response));
                    return;
                }
                T result = null;
                if (!noBody && response.body() != null) {
                    try {
                        result = JsonUtil.getInstance().fromJson(response.body().charStream(), resultType);
                    } catch (RuntimeException e) {
                        callback.onError(activity, -1, e);
                        return;
                    } finally {
                        response.body().close();
                    }
                }
                callback.onSuccess(result, response.message());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showLoading(false);
                if (call.isCanceled()) {
                    callback.onCancel();
                    return;
                }
                callback.onError(activity, -1, t);
            }
        });
    }

    /** Cancels the request; its callback then gets onCancel instead of an answer. */
    public void cancel() {
        call.cancel();
    }

    private void showLoading(boolean show) {
        if (loadingBar != null) {
            loadingBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
