/*
 * A sealed set of server environments. Each one has an API base path, an mtPrefix and a share
 * bridge page host. Qa and Custom have no share host, and Test has neither an mtPrefix nor a share
 * host, so those fields are empty strings.
 */
package kr.solvavik.abouthere.core.remote.model

/**
 * 서버 환경 listOf
 */
sealed class Server(
    val path: String,
    val mtPrefix: String = "",
    val shareBridgePageHost: String = "",
) {

    /**
     * 라이브
     */
    class Production : Server(
        path = "https://api-gw.stay.example",
        mtPrefix = "https://",
        shareBridgePageHost = "www.share.example",
    )

    /**
     * 테스트 중
     */
    class Qa : Server(
        path = "https://qa-api-gw.stay.example",
        mtPrefix = "https://qa.",
    )

    /**
     * 테스트 전
     */
    class Stage : Server(
        path = "https://stage-api-gw.stay.example",
        mtPrefix = "https://stage-",
        shareBridgePageHost = "stage.share.example",
    )

    class Develop : Server(
        path = "https://dev-api-gw.app.example",
        mtPrefix = "https://dev.",
        shareBridgePageHost = "dev.share.example",
    )

    class Test : Server(
        path = "https://dev-api-gw.app-test.example",
    )

    /**
     * Custom uses the same path and prefix as Develop.
     */
    class Custom : Server(
        path = "https://dev-api-gw.app.example",
        mtPrefix = "https://dev.",
    )
}
