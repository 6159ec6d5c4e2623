package kr.solvavik.abouthere.model;

/**
 * The place a member benefit (MemberAuthBean) was used at: its id (ano), category (adcno), name, address and
 * picture.
 */
public class ShopInfoBean extends BaseBean {

    private int ano;
    private int adcno;
    private String aname;
    private String address;
    private String imgpath;

    public int getAno() {
        return ano;
    }

    public int getAdcno() {
        return adcno;
    }

    public String getAname() {
        return aname;
    }

    public String getAddress() {
        return address;
    }

    public String getImgpath() {
        return imgpath;
    }
}
