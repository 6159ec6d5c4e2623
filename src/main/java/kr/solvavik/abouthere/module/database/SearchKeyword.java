/*
 * Holds one saved search keyword and lets it travel between Android components as a Parcelable.
 * writeToParcel and readFromParce must keep the same order of id, keyword and searchDate, or
 * fields are read into the wrong slots.
 */
package kr.solvavik.abouthere.module.database;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchKeyword implements Parcelable {
    public String id;
    public String keyword;
    public String searchDate;

    public SearchKeyword() {
    }

    public SearchKeyword(Parcel in) {
        readFromParce(in);
    }

    public void readFromParce(Parcel in) {
        id = in.readString();
        keyword = in.readString();
        searchDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(keyword);
        dest.writeString(searchDate);
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SearchKeyword> CREATOR = new Parcelable.Creator<SearchKeyword>() {
        public SearchKeyword createFromParcel(Parcel in) {
            return new SearchKeyword(in);
        }

        public SearchKeyword[] newArray(int size) {
            return new SearchKeyword[size];
        }
    };
}
