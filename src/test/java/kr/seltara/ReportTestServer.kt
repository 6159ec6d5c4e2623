package kr.seltara

import okhttp3.mockwebserver.MockWebServer

/**
 * ReportConnectionManager keeps the first url for the process, so every test that reports posts to this one server.
 */
object ReportTestServer {
    val server = MockWebServer().apply { start() }
    val url: String get() = server.url("/report/").toString()
}
