// Stand-in for the Kakao SDK 1.x network error (com.kakao.network.ErrorResult), which no registry serves: the
// failure a KakaoLink callback is handed, holding the cause.
package com.kakao.network;

public class ErrorResult {

    private final Exception exception;

    public ErrorResult(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ErrorResult{exception=" + exception + "}";
    }
}
