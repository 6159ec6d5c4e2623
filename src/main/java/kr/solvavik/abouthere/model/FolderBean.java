package kr.solvavik.abouthere.model;

import java.util.ArrayList;

/**
 * One folder (bucket) of the device's media: its name and its images or videos, as the pickers list them.
 */
public class FolderBean extends BaseBean {
    private String name;
    private final ArrayList<ImageBean> images = new ArrayList<>();
    private final ArrayList<VideoBean> videos = new ArrayList<>();

    public FolderBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ImageBean> getImages() {
        return images;
    }

    public ArrayList<VideoBean> getVideos() {
        return videos;
    }

    /** The folder's first item's file (its cover), or null when it is empty. */
    public String getCoverPath() {
        if (!images.isEmpty()) return images.get(0).getFilePath();
        return videos.isEmpty() ? null : videos.get(0).getFilePath();
    }

    public int getCount() {
        return images.size() + videos.size();
    }
}
