/*
 * Represents one search keyword entry, built from a local database row, from a bare keyword, or by
 * Gson from JSON. Gson annotations let _id and ano also read the alternate keys searchKeywordUid
 * and productUid. The cursor constructor turns a stored date into a short display string, and
 * getSaveDate never returns null. isSave and isLast are plain flags set by callers.
 */
package kr.solvavik.abouthere.model;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;

import org.joda.time.DateTime;

public class SearchBean implements Serializable {

    /**
     * Gson fills this from "_id" or, if absent, from "searchKeywordUid".
     */
    @SerializedName(value = "_id", alternate = "searchKeywordUid")
    private long _id;

    private String category_name;
    @SerializedName(value = "keyword")
    private String keyword;
    private int affiliate;
    private String type;

    /**
     * Gson accepts either "ano" or "productUid" for this field.
     */
    @SerializedName(value = "ano", alternate = "productUid")
    private int ano;

    private int adcno;		// 광고 번호


    private boolean isSave = false;

    private boolean isLast = false;

    private String saveDate;


    /**
     * Reads the "_id", "word" and "_date" columns. The date is parsed with one format and
     * reprinted with the shorter month-day format. Any failure while reading or parsing the date
     * is swallowed, leaving saveDate null, which getSaveDate then reports as "".
     */
    public SearchBean(Cursor cursor) {
        set_id(cursor.getLong(cursor.getColumnIndex("_id")));
        setKeyword(cursor.getString(cursor.getColumnIndex("word")));
        try {
            String date = cursor.getString(cursor.getColumnIndex("_date"));
            DateTime dateTime = new DateTime(DateFormats.YYYY_MM_DD_E_HH_MM.parseDateTime(date));
            setSaveDate(DateFormats.MM_DD_.print(dateTime));
        }catch(Exception e){
        }
    }

    /**
     * Only the keyword is set; saveDate stays null, so getSaveDate returns "".
     */
    public SearchBean(String keyword) {
        setKeyword(keyword);
    }

    /**
     * Maps a null or empty saveDate to "", so callers can display it without a null check.
     */
    public String getSaveDate(){
        return CommonUtils.isEmpty(saveDate) ? "" : saveDate;

    }

    /**
     * Leaves out saveDate, so two entries that differ only in date print the same.
     */
    @Override
    public String toString() {
        return "SearchBean{" +
                "_id=" + get_id() +
                ", category_name='" + getCategory_name() + '\'' +
                ", keyword='" + getKeyword() + '\'' +
                ", affiliate=" + getAffiliate() +
                ", type='" + getType() + '\'' +
                ", ano=" + getAno() +
                ", adcno=" + getAdcno() +
                ", isSave=" + isSave() +
                ", isLast=" + isLast() +
                '}';
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public int getAffiliate() {
        return affiliate;
    }

    public void setAffiliate(int affiliate) {
        this.affiliate = affiliate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getAdcno() {
        return adcno;
    }

    public void setAdcno(int adcno) {
        this.adcno = adcno;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

}
