// Stand-in for the Kakao SDK 1.x exception (com.kakao.util.exception.KakaoException), which no registry serves.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {

    public enum ErrorType {
        KAKAOTALK_NOT_INSTALLED,
        UNSPECIFIED_ERROR
    }

    private final ErrorType errorType;

    public KakaoException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
