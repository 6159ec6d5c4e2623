/*
 * Carries one user's account fields as a mutable bean with getters and setters, plus one derived
 * flag, EliteType. Most fields start at 0 or null; reserve_phone starts as "" and isElite as "N",
 * which keeps EliteType from failing on a new instance. businessPopupStatus has a getter but no
 * setter here, and HERO is a class constant rather than per-user state.
 */
package kr.solvavik.abouthere.model;

public class UserBean extends BaseBean {

    /**
     * Shared by every instance and exposed only through the static getHERO; nothing else in this
     * class reads it.
     */
    private static final String HERO = "HERO";

    /**
     * Numeric identifiers and levels; all default to 0.
     */
    private int uno, utype, ulevel;
    /**
     * Only reserve_phone has an initial value; every other field in this group is null until its
     * setter runs.
     */
    private String uid, social_token, upw, unick, reserve_phone = "", enc, uosgubn, ufbid, realauth, f_code, digit, uname, upath, newpw, oldpw, deviceid, rooting;
    /**
     * Counts and balances default to 0 when never set.
     */
    private int cpnis_no, point, owner_coupon_cnt, favorites_cnt, reserve_cnt, alarm_cnt;
    /**
     * next_ugrade_point is a String, not an int, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String phone_number, ugrade, next_ugrade_point;
    /**
     * Defaults to "N" so EliteType reads false before any value is set.
     */
    private String isElite = "N";
    private int elite_cnt;
    /**
     * Has no setter in this class; a new instance reports 0.
     */
    private int businessPopupStatus;

    public boolean EliteType() {
        // Case-insensitive: "Y" or "y" gives true, anything else false; passing null to setIsElite
        // makes this call throw.
        return getIsElite().toUpperCase().equals("Y");
    }

    public int getUno() { return uno; }
    public void setUno(int uno) { this.uno = uno; }

    public String getUosgubn() { return uosgubn; }
    public void setUosgubn(String uosgubn) { this.uosgubn = uosgubn; }

    public String getEnc() { return enc; }
    public void setEnc(String enc) { this.enc = enc; }

    public int getUtype() { return utype; }
    public void setUtype(int utype) { this.utype = utype; }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }

    public String getSocial_token() { return social_token; }
    public void setSocial_token(String social_token) { this.social_token = social_token; }

    public String getUpw() { return upw; }
    public void setUpw(String upw) { this.upw = upw; }

    public String getUnick() { return unick; }
    public void setUnick(String unick) { this.unick = unick; }

    public String getNewpw() { return newpw; }
    public void setNewpw(String newpw) { this.newpw = newpw; }

    public String getOldpw() { return oldpw; }
    public void setOldpw(String oldpw) { this.oldpw = oldpw; }

    public String getUfbid() { return ufbid; }
    public void setUfbid(String ufbid) { this.ufbid = ufbid; }

    public String getRealauth() { return realauth; }
    public void setRealauth(String realauth) { this.realauth = realauth; }

    public String getUname() { return uname; }
    public void setUname(String uname) { this.uname = uname; }

    public String getReserve_phone() { return reserve_phone; }
    /**
     * Accepts null, replacing the "" default.
     */
    public void setReserve_phone(String reserve_phone) { this.reserve_phone = reserve_phone; }

    public String getPhone_number() { return phone_number; }
    public void setPhone_number(String phone_number) { this.phone_number = phone_number; }

    public String getUpath() { return upath; }
    public void setUpath(String upath) { this.upath = upath; }

    public String getDeviceid() { return deviceid; }
    public void setDeviceid(String deviceid) { this.deviceid = deviceid; }

    public String getRooting() { return rooting; }
    public void setRooting(String rooting) { this.rooting = rooting; }

    public int getCpnis_no() {
        return cpnis_no;
    }

    public void setCpnis_no(int cpnis_no) {
        this.cpnis_no = cpnis_no;
    }

    public String getF_code() {
        return f_code;
    }

    public void setF_code(String f_code) {
        this.f_code = f_code;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getUgrade() {
        return ugrade;
    }

    public void setUgrade(String ugrade) {
        this.ugrade = ugrade;
    }

    public String getNext_ugrade_point() {
        return next_ugrade_point;
    }

    public void setNext_ugrade_point(String next_ugrade_point) {
        this.next_ugrade_point = next_ugrade_point;
    }

    public int getOwner_coupon_cnt() {
        return owner_coupon_cnt;
    }

    public void setOwner_coupon_cnt(int owner_coupon_cnt) {
        this.owner_coupon_cnt = owner_coupon_cnt;
    }

    public static String getHERO() {
        return HERO;
    }

    public int getFavorites_cnt() {
        return favorites_cnt;
    }

    public void setFavorites_cnt(int favorites_cnt) {
        this.favorites_cnt = favorites_cnt;
    }

    public int getReserve_cnt() {
        return reserve_cnt;
    }

    public void setReserve_cnt(int reserve_cnt) {
        this.reserve_cnt = reserve_cnt;
    }

    public int getAlarm_cnt() {
        return alarm_cnt;
    }

    public void setAlarm_cnt(int alarm_cnt) {
        this.alarm_cnt = alarm_cnt;
    }

    public String getIsElite() {
        return isElite;
    }

    public void setIsElite(String isElite) {
        this.isElite = isElite;
    }

    public int getElite_cnt() {
        return elite_cnt;
    }

    public void setElite_cnt(int elite_cnt) {
        this.elite_cnt = elite_cnt;
    }

    /**
     * No method here assigns the field, so an object built only through this class's setters
     * reports 0.
     */
    public int getBusinessPopupStatus() {
        return businessPopupStatus;
    }
}
