package kr.solvavik.abouthere.model.type

enum class FileSaveOption {
    /**
     * Keeps the file already cached: saveImage writes nothing.
     */
    SAVE,
    /**
     * OVERWRITE is the only option that writes the image.
     */
    OVERWRITE,
}
