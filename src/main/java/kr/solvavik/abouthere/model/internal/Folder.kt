/*
 * Groups images and videos under an optional id and name. The set methods replace list contents in
 * place, keeping the same list instances.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.Image

data class Folder(
    var id: String? = null,
    var name: String? = null,
    val images: MutableList<Image> = arrayListOf(),
    val videos: MutableList<Video> = arrayListOf()
) : Serializable {

    fun setImages(list: List<Image>) {
        images.clear()
        images.addAll(list)
    }

    fun setVideos(list: List<Video>) {
        videos.clear()
        videos.addAll(list)
    }
}
