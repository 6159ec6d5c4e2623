/*
 * Feeds a fragment pager with one BuildingImageFragment per picture, taken from a list of
 * title-and-path images. The static convert methods turn three source shapes (detail images,
 * content entries, ImageBean lists) into that list and return an empty list for null input.
 * setData swaps the list and the black flag together, then tells the pager to refresh;
 * getItemPosition then drops every existing page.
 */
package kr.solvavik.abouthere.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.fragment.BuildingImageFragment;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.external.protocol.Content;

/**
 * The header pictures of a place or room, one page each (missing; written from the detail and room screens): the
 * pictures come as BuildingImageFragment images, converted from the detail's, a magazine's or a room's.
 */
public class RoomImageAdapter extends FragmentStatePagerAdapter {

    private List<BuildingImageFragment.Image> data = new ArrayList<>();
    private boolean isBlack = false;

    public RoomImageAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<BuildingImageFragment.Image> getData() {
        return data;
    }

    public void setData(List<BuildingImageFragment.Image> data) {
        setData(data, false);
    }

    /** Black (magazine) pictures are asked for upright. */
    public void setData(List<BuildingImageFragment.Image> data, boolean isBlack) {
        // A null list becomes empty, so getCount and getItem never meet a null list.
        this.data = data != null ? data : new ArrayList<BuildingImageFragment.Image>();
        this.isBlack = isBlack;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The black flag is read each time a page is made, so pages created after setData use the
        // new flag.
        return BuildingImageFragment.newInstance(data.get(position), isBlack);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    // New data replaces every page.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public static List<BuildingImageFragment.Image> convertByBuildingDetail(List<BuildingDetail.Image> images) {
        List<BuildingImageFragment.Image> list = new ArrayList<>();
        if (images == null) return list;
        for (BuildingDetail.Image image : images) {
            list.add(newImage(image.getImgDesc(), image.getImgPath()));
        }
        return list;
    }

    public static List<BuildingImageFragment.Image> convertByBuildingDetailBlack(List<Content> contents) {
        List<BuildingImageFragment.Image> list = new ArrayList<>();
        if (contents == null) return list;
        for (Content content : contents) {
            // A content entry's title becomes the caption, and its content string is used as the
            // image path.
            list.add(newImage(content.getTitle(), content.getContent()));
        }
        return list;
    }

    public static List<BuildingImageFragment.Image> convertByImageBean(List<ImageBean> images) {
        List<BuildingImageFragment.Image> list = new ArrayList<>();
        if (images == null) return list;
        for (ImageBean image : images) {
            list.add(newImage(image.getTitle(), image.getImgpath()));
        }
        return list;
    }

    /**
     * All three converters share this, so every source fills the same two fields and nothing else.
     */
    private static BuildingImageFragment.Image newImage(String title, String path) {
        BuildingImageFragment.Image image = new BuildingImageFragment.Image();
        image.setTitle(title);
        image.setImagePath(path);
        return image;
    }
}
