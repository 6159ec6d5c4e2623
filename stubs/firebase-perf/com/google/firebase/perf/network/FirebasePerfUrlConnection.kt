// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (com.google.firebase:firebase-perf,
// not served): no trace is recorded; connections and streams are those of java.net unchanged.
package com.google.firebase.perf.network

import java.io.IOException
import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection

    @JvmStatic
    @Throws(IOException::class)
    fun openStream(url: URL): InputStream = url.openStream()
}
