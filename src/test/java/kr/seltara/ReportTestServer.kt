package kr.seltara

import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher

/**
 * ReportConnectionManager keeps the first url for the process, so every test that reports posts to this one server.
 * A report that no test waits for is answered at once (404) instead of holding the next test's answer.
 */
object ReportTestServer {
    val server = MockWebServer().apply { (dispatcher as QueueDispatcher).setFailFast(true); start() }
    val url: String get() = server.url("/report/").toString()
}
