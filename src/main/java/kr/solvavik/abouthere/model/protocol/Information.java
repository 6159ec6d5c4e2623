/*
 * Keeps paging state for a list request and writes it into the request parameters. Each addParam
 * call advances page before sending it, so the first call asks for page 1. The marketing pair is
 * transient because android.util.Pair does not implement Serializable. writeObject and readObject
 * therefore store it as a presence flag followed by its two parts, and both must keep the same
 * order.
 */
package kr.solvavik.abouthere.model.protocol;

import android.util.Pair;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class Information implements Serializable{

    private int currentAd;
    private int nextAd;
    private int nextCount = 0;
    private int page = 0;
    private int total = 0;
    private boolean isNext = false;
    private String section;
    private int ad = 0;

    private boolean isAddMarketing = false;
    /**
     * Set to an empty string and zero on construction; after deserialization, readObject alone
     * decides its value.
     */
    private transient Pair<String, Integer> mMarketingCheck = Pair.create("", 0);

    /**
     * Writes the default fields, then a flag saying whether the pair exists, then its first and
     * second value, so a null pair is written as the flag alone.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeBoolean(mMarketingCheck != null);
        if (mMarketingCheck != null) {
            out.writeObject(mMarketingCheck.first);
            out.writeObject(mMarketingCheck.second);
        }
    }

    /**
     * Reads in the same order writeObject writes; a false flag restores the pair as null rather
     * than the constructor's default.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        mMarketingCheck = in.readBoolean()
                ? Pair.create((String) in.readObject(), (Integer) in.readObject()) : null;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isAddMarketing() {
        return isAddMarketing;
    }

    public void setAddMarketing(boolean addMarketing) {
        isAddMarketing = addMarketing;
    }

    public Pair<String, Integer> getmMarketingCheck() {
        return mMarketingCheck;
    }

    public void setmMarketingCheck(Pair<String, Integer> mMarketingCheck) {
        this.mMarketingCheck = mMarketingCheck;
    }

    public void setAd(int ad) {
        this.ad = ad;
    }

    public int getAd () {
        return ad;
    }

    public int getCurrentAd() {
        return currentAd;
    }

    public void setCurrentAd(int currentAd) {
        this.currentAd = currentAd;
    }

    public int getNextAd() {
        return nextAd;
    }

    public void setNextAd(int nextAd) {
        this.nextAd = nextAd;
    }

    public int getNextCount() {
        return nextCount;
    }

    public void setNextCount(int nextCount) {
        this.nextCount = nextCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * Mutates and returns the given map, with page pre-incremented: from page 0 the first call
     * sends "1" and the second "2", so calling this twice for one request skips a page. Section is
     * added only when non-empty and ad only when nonzero.
     */
    public Map<String, String> addParam(Map<String, String> params) {
        params.put("page", String.valueOf(++page));
        params.put("nextCount", String.valueOf(nextCount));

        if(TextUtils.isEmpty(section) == false) {
            params.put("section", section);
        }

        if(ad != 0) {
            params.put("ad", String.valueOf(ad));
        }
        return params;
    }

    @Override
    public String toString() {
        return "Information{" +
                "currentAd=" + currentAd +
                ", nextAd=" + nextAd +
                ", nextCount=" + nextCount +
                ", page=" + page +
                ", isNext=" + isNext +
                ", section='" + section + '\'' +
                ", ad=" + ad +
                '}';
    }
}
