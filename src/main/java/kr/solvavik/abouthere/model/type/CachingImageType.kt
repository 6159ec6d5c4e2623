/*
 * Maps each cached-image kind to a subfolder of the caller's cache directory and turns a URL into
 * the path its file is cached under. Each constant supplies its own getResourceCachingDirPath,
 * which builds on the shared getSplashImageCachingDir.
 */
package kr.solvavik.abouthere.model.type

import java.io.File

import kr.solvavik.abouthere.base.extension.extractSplashImageFilePath
import kr.solvavik.abouthere.base.util.FileExtension

enum class CachingImageType(val type : Int, private val resourceDir : String) {
    SPLASH(0, "SplashImage") {
        override fun getResourceCachingDirPath(defaultCacheDirPath: String, url : String) : String {
            val cachingFolder = getSplashImageCachingDir(defaultCacheDirPath)
            return with(cachingFolder) {
                if(!exists()){
                    mkdir()
                }
                val cachingFolderPath = absolutePath
                return url.extractSplashImageFilePath(cachingFolderPath, FileExtension.JPEG)
            }
        }
    };

    fun getSplashImageCachingDir(defaultCacheDirPath: String) : File {
        // For example, a cache path of "/cache" with SPLASH gives "/cache/SplashImage" where the
        // separator is '/'.
        return File(defaultCacheDirPath + File.separator + resourceDir)
    }

    abstract fun getResourceCachingDirPath(defaultCacheDirPath: String, url : String) : String
}
