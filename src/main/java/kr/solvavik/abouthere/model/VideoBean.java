/*
 * Mutable holder for one device video: its id, file path, display name, size and the time it was
 * added. Setters fill it and getters read it back, and each field stays 0 or null until it is set.
 */
package kr.solvavik.abouthere.model;

/**
 * Description : 로컬 동영상 (저장소 정보); the video picker hands one back as its result.
 */
public class VideoBean extends BaseBean {
    private long videoId;
    /**
     * FolderBean.getCoverPath returns this path for a folder that has no images.
     */
    private String filePath;
    private String displayName;
    private long fileSize;
    private long dateOfAdded;

    public long getVideoId() { return videoId; }
    public void setVideoId(long videoId) { this.videoId = videoId; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public long getDateOfAdded() { return dateOfAdded; }
    public void setDateOfAdded(long dateOfAdded) { this.dateOfAdded = dateOfAdded; }
}
