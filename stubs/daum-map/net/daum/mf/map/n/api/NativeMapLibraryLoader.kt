// Stand-in for the Daum map SDK's native library loader (net.daum.mf.map.n.api), which no registry serves.
// The stand-in map has no native part, so there is nothing to load.
package net.daum.mf.map.n.api

object NativeMapLibraryLoader {
    @JvmStatic
    fun loadLibrary() {
    }
}
