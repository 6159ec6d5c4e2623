/*
 * Groups one folder's images and videos under an optional id and name.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable

data class Folder (
    var id: String? = null,
    var name: String? = null,
    val images: MutableList<Image> = mutableListOf(),
    val videos: MutableList<Video> = mutableListOf()
) : Serializable {
    fun setImages(list: List<Image>) {
        // Clears and refills the same list, so anyone holding this list sees the new items.
        this.images.clear()
        this.images.addAll(list)
    }

    fun setVideos(list: List<Video>) {
        this.videos.clear()
        this.videos.addAll(list)
    }
}
