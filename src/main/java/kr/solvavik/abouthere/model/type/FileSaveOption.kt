package kr.solvavik.abouthere.model.type

enum class FileSaveOption {
    /**
     * OVERWRITE is the only option at present.
     */
    OVERWRITE,
}
