package kr.solvavik.abouthere.model;

/**
 * The place a member benefit (MemberAuthBean) was used at: its id (ano), category (adcno), name, address,
 * picture and rooms (a review of the stay picks one).
 */
public class ShopInfoBean extends BaseBean {

    private int ano;
    private int adcno;
    private String aname;
    private String address;
    private String imgpath;
    private java.util.List<RoomBean> room;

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

    public java.util.List<RoomBean> getRoom() {
        return room;
    }
}
