// Stand-in for the Kakao SDK 1.x response callback (com.kakao.network.callback.ResponseCallback), which no
// registry serves.
package com.kakao.network.callback;

import com.kakao.network.ErrorResult;

public abstract class ResponseCallback<T> {

    public abstract void onFailure(ErrorResult errorResult);

    public abstract void onSuccess(T result);
}
