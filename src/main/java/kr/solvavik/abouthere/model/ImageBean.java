/*
 * Describes one image, either read from a MediaStore cursor row or built from server data held in
 * photo, imgpath, comment and vrimage, and passes between components as a Parcelable. Only id,
 * path, display name, title, size, date added and degree go into a Parcel. checked, isResizing and
 * the server fields are left out, so after unparceling they hold their initial values.
 * writeToParcel and readFromParcel must keep the same field order, because a Parcel is read back
 * in sequence.
 */
package kr.solvavik.abouthere.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import kr.solvavik.abouthere.util.CommonUtils;

/**
 * Description : 로컬 이미지 (저장소 정보)
 */
public class ImageBean extends BaseBean implements Parcelable {
    private long imageId;
    private String filePath;
    private String displayName;
    private String title;

    private long fileSize;
    private long dateOfAdded;
    private boolean checked;
    private boolean isResizing;
    private int degree;

    /*서버 정보 사용*/
    private PhotoBean photo;               //서버에서 받아온경우, imageId 대신 사용
    private String imgpath;
    private String comment;
    /**
     * Defaults to "N", so isVrImage is false unless setVrimage stores a value that upper-cases to
     * "Y".
     */
    private String vrimage = "N";
    /**
     * Y: vrimage, N: not vrimage
     */
    public boolean isVrImage() {
        // Upper-cases before comparing, so "y" also counts as a VR image; vrimage must not be
        // null, since toUpperCase is called on it directly.
        return getVrimage().toUpperCase().equals("Y");
    }

    /**
     * Marks a new image as unchecked and not resizing; the cursor constructor runs this first
     * through this().
     */
    public ImageBean(){
        setChecked(false);
        setResizing(false);
    }

    /**
     * Restores only the parceled fields. Field initializers still run, so vrimage is "N" and
     * checked and isResizing are false.
     */
    public ImageBean(Parcel p){
        readFromParcel(p);
    }

    /**
     * Reads the row at the cursor's current position. The cursor must sit on a row, and its
     * projection must include the ID, size, date added, data, title and display name columns.
     */
    public ImageBean(Cursor curImage) {
        this();
        setImageId(curImage.getLong(curImage.getColumnIndex(MediaStore.Images.Media._ID)));
        setFileSize(curImage.getLong(curImage.getColumnIndex(MediaStore.Images.Media.SIZE)));
        setDateOfAdded(curImage.getLong(curImage.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));
        setFilePath(curImage.getString(curImage.getColumnIndex(MediaStore.Images.Media.DATA)));
        setTitle(curImage.getString(curImage.getColumnIndex(MediaStore.Images.Media.TITLE)));
        setDisplayName(curImage.getString(curImage.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)));
    }


    /**
     * Reads in exactly the order writeToParcel writes: long id, path, display name, title, long
     * size, long date added, int degree. A new field must be added at the same position in both
     * methods, or every later value is read into the wrong field.
     */
    public void readFromParcel(Parcel p){
        setImageId(p.readLong());
        setFilePath(p.readString());
        setDisplayName(p.readString());
        setTitle(p.readString());
        setFileSize(p.readLong());
        setDateOfAdded(p.readLong());
        setDegree(p.readInt());
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeLong(getImageId());
        p.writeString(getFilePath());
        p.writeString(getDisplayName());
        p.writeString(getTitle());
        p.writeLong(getFileSize());
        p.writeLong(getDateOfAdded());
        p.writeInt(getDegree());
    }

    /**
     * Lets the framework rebuild ImageBean objects: createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array whose entries are null.
     */
    public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel parcel) {
            return new ImageBean(parcel);
        }
        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };


    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId)
    {
        this.imageId = imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize)
    {
        this.fileSize = fileSize;
    }

    public long getDateOfAdded() {
        return dateOfAdded;
    }

    public void setDateOfAdded(long dateOfAdded)
    {
        this.dateOfAdded = dateOfAdded;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    public boolean isResizing() {
        return isResizing;
    }

    public void setResizing(boolean resizing) {
        isResizing = resizing;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    /**
     * Prints every field, including those left out of the Parcel. photo goes through its own
     * toString only when CommonUtils.isNotNull accepts it; otherwise the text null is printed.
     */
    @Override
    public String toString() {
        return "ImageBean{" +
                "imageId=" + getImageId() +
                ", filePath='" + getFilePath() + '\'' +
                ", displayName='" + getDisplayName() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", fileSize=" + getFileSize() +
                ", dateOfAdded=" + getDateOfAdded() +
                ", checked=" + isChecked() +
                ", isResizing=" + isResizing() +
                ", degree=" + getDegree() +
                ", photo= " + (CommonUtils.isNotNull(getPhoto()) ? getPhoto().toString() : "null") +
                ", imgpath='" + getImgpath() + '\'' +
                ", comment='" + getComment() + '\'' +
                ", vrimage='" + getVrimage() + '\'' +
                '}';
    }

    public PhotoBean getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoBean photo) {
        this.photo = photo;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getVrimage() {
        return vrimage;
    }

    public void setVrimage(String vrimage) {
        this.vrimage = vrimage;
    }
}
