/*
 * Describes one media entry whose mediaCode sets its kind through case-insensitive checks; the
 * fields are exposed as plain Java fields.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable

class Media : Serializable {
    @JvmField
    var mediaUid: Int = 0
    @JvmField
    var mediaCode: String? = null
    @JvmField
    var filePath: String? = null
    @JvmField
    var thumbnail: String? = null
    @JvmField
    var alignCode: String? = null

    /**
     * A null mediaCode makes both checks false.
     */
    fun isImage(): Boolean{
        return "image".equals(this.mediaCode, true)
    }

    fun isVideo(): Boolean{
        return "video".equals(this.mediaCode, true)
    }
}
