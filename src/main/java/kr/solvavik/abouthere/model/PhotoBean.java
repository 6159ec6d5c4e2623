/*
 * Plain photo record built on BaseBean: aep_imgno and aep_imgpath, unick, armgname, ano, the
 * position fields index and count, and a Joda-Time DateTime aepreg. Each field has a plain getter
 * and setter with no checks, so the ints default to 0 and the strings and aepreg to null until
 * set.
 */
package kr.solvavik.abouthere.model;

import org.joda.time.DateTime;

public class PhotoBean extends BaseBean {

    private int aep_imgno;
    private int index;
    private int count;
    private int ano;
    private String aep_imgpath;
    private String unick;
    private String armgname;
    /**
     * Kept as a Joda-Time DateTime, so setAepreg needs a DateTime that has already been built.
     */
    private DateTime aepreg;

    @Override
    public String toString() {
        // Includes all eight fields; aepreg prints through DateTime.toString, and null fields
        // print as "null".
        return "PhotoBean{" +
                "aep_imgno=" + aep_imgno +
                ", index=" + index +
                ", count=" + count +
                ", ano=" + ano +
                ", aep_imgpath='" + aep_imgpath + '\'' +
                ", unick='" + unick + '\'' +
                ", armgname='" + armgname + '\'' +
                ", aepreg=" + aepreg +
                '}';
    }

    public int getAep_imgno() {
        return aep_imgno;
    }

    public void setAep_imgno(int aep_imgno) {
        this.aep_imgno = aep_imgno;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAep_imgpath() {
        return aep_imgpath;
    }

    public void setAep_imgpath(String aep_imgpath) {
        this.aep_imgpath = aep_imgpath;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getArmgname() {
        return armgname;
    }

    public void setArmgname(String armgname) {
        this.armgname = armgname;
    }

    public DateTime getAepreg() {
        return aepreg;
    }

    public void setAepreg(DateTime aepreg) {
        this.aepreg = aepreg;
    }
}
