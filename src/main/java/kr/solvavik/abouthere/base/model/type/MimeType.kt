package kr.solvavik.abouthere.base.model.type

enum class MimeType(val id: String) {

    APPLICATION_PDF(
        id = "application/pdf"
    ),

    APPLICATION_ALL(
        id = "application/*"
    ),

    /**
     * 이미지 리소스
    **/
    IMAGE_JPEG(
        id = "image/jpeg"
    ),

    IMAGE_GIF(
        id = "image/gif"
    ),

    IMAGE_PNG(
        id = "image/png"
    ),

    IMAGE_WEBP(
        id = "image/webp"
    ),

    IMAGE_AVIF(
        id = "image/avif"
    ),

    IMAGE_HEIC(
        id = "image/heic"
    ),

    IMAGE_DNG(
        id = "image/x-adobe-dng"
    ),

    IMAGE_CR2(
        id = "image/x-canon-cr2"
    ),

    IMAGE_NEF(
        id = "image/x-nikon-nef"
    ),

    IMAGE_ARW(
        id = "image/x-sony-arw"
    ),

    IMAGE_RAW(
        id = "image/x-panasonic-raw"
    ),

    IMAGE_ORF(
        id = "image/x-olympus-orf"
    ),

    IMAGE_PEF(
        id = "image/x-pentax-pef"
    ),

    IMAGE_RAF(
        id = "image/x-fuji-raf"
    ),

    IMAGE_NRW(
        id = "image/x-nikon-nrw"
    ),

    IMAGE_SRW(
        id = "image/x-samsung-srw"
    ),

    IMAGE_ALL(
        id = "image/*"
    ),

    ALL(
        id = "*/*"
    );

    companion object {

        /**
         * Every constant matches itself in entries, so the result is always type.id and the ALL.id
         * fallback is not reached.
         */
        fun getId(
            type: MimeType
        ): String {

            val mimeType = entries
                .firstOrNull { it == type }

            return mimeType?.id ?: ALL.id
        }

        /**
         * Compares ids case-insensitively and returns the first match in declaration order, so
         * "IMAGE/PNG" gives IMAGE_PNG; a null or unknown id gives null.
         */
        fun getMimeType(id: String?) : MimeType? {

            return entries
                .firstOrNull { id.equals(other = it.id, ignoreCase = true) }
        }
    }
}
