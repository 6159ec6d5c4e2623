/*
 * Carries both sides of a check-in call. Request fields are authType, ano, the udlat and udlng
 * coordinates and a device id. Result fields are an info image, a success URL, point, auth count,
 * user, next_ugrade_point and shop info. All are private fields with plain getters and setters,
 * and MemberAuthResponse delivers one of these beans in its data field.
 */
package kr.solvavik.abouthere.model;

/**
 * Description :안심 체크인(정보) 요청
 */
public class MemberAuthBean extends BaseBean{
    // 안심 체크인 정보 조회
    private String authType;
    private int ano;
    /**
     * Doubles that default to 0.0 when never set, so an unset position cannot be told apart from a
     * real zero coordinate.
     */
    private double udlat;
    private double udlng;
    private String deviceid;

    //체크인 결과 정보
    private String info_img;
    private String success_url;
    private int point;
    private int auth_cnt;
    private String user;
    /**
     * Kept as a String while point is an int, so any arithmetic on it needs a conversion first.
     */
    private String next_ugrade_point;
    /**
     * Null until setShopinfo runs, so readers of getShopinfo must check it first.
     */
    private ShopInfoBean shopinfo;


    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }



    public double getUdlat() {
        return udlat;
    }

    public void setUdlat(double udlat) {
        this.udlat = udlat;
    }

    public double getUdlng() {
        return udlng;
    }

    public void setUdlng(double udlng) {
        this.udlng = udlng;
    }


    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }



    public int getAuth_cnt() {
        return auth_cnt;
    }

    public void setAuth_cnt(int auth_cnt) {
        this.auth_cnt = auth_cnt;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getNext_ugrade_point() {
        return next_ugrade_point;
    }

    public void setNext_ugrade_point(String next_ugrade_point) {
        this.next_ugrade_point = next_ugrade_point;
    }

    public ShopInfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopInfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    public String getInfo_img() {
        return info_img;
    }

    public void setInfo_img(String info_img) {
        this.info_img = info_img;
    }

    public String getSuccess_url() {
        return success_url;
    }

    public void setSuccess_url(String success_url) {
        this.success_url = success_url;
    }
}
