/*
 * Extends UserBean with session state: login and profile flags, nested config, auth and hero data,
 * and "Y"/"N" status strings that the is* and need* methods turn into booleans. These string
 * checks differ in how they treat case and null, as noted on each.
 */
package kr.solvavik.abouthere.model;

public class MyBean extends UserBean {

    /**
     * Read only by isInactive, which tests for the value 3.
     */
    private int ustate;
    private String password_expired = "N";
    private String phone_verified = "N";
    private String sns_agree = "N";


    public String addr = "";//주소 유무 확인
    public String nickstate = "";
    public boolean hasLocation;
    public boolean hasNick;
    public boolean isLogin;
    public ConfigBean config = new ConfigBean();
    public Xauth authkey = new Xauth();

    public String joinchk = "N";

    public String previous_signup_state = "N";

    public String user_couponissue_state = "N";


    public HeroBean hero;

    /**
     * False when hero is null, so callers need no null check; otherwise true unless the home
     * status is NONE.
     */
    public boolean isHero() {
        if (hero != null) {
            return hero.getHomeStatus()!= HeroBean.STATUS.NONE;
        }
        return false;
    }

    /**
     * isHero runs first, so hero is known to be non-null before the READY comparison.
     */
    public boolean isShowHeroMission() {
        return isHero() && hero.getHomeStatus()== HeroBean.STATUS.READY;
    }

    public B2B b2b;

    public CouponResponse couponResponse;

    public CrossCoupon cross_coupon = null;


    public static class CrossCoupon {
        public int activity;
        public int with;
    }


    @Override
    public boolean isCorporation() {
        try {
            // Requires both isLogin and a utype of 5; any exception from getUtype is caught and
            // yields false.
            if (isLogin && getUtype() == 5) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    public static class B2B {
        public int companyUid;
        public int staffUid;
        public String companyName;

        public int getCompanyUid() {
            return companyUid;
        }

        public int getStaffUid() {
            return staffUid;
        }

        public String getCompanyName() {
            return companyName;
        }
    }

    /**
     * Case-insensitive "Y" check that throws NullPointerException if the public field was set to
     * null. isRejoinUser and isJoin follow the same pattern.
     */
    public boolean isUseCouponEvent(){
        return user_couponissue_state.toUpperCase().equals("Y");
    }

    public boolean isRejoinUser(){
        return previous_signup_state.toUpperCase().equals("Y");
    }




    public boolean isJoin(){
        return joinchk.toUpperCase().equals("Y");
    }

    /**
     * Case-sensitive and null-safe: only an exact "Y" returns true, so "y" or null means no change
     * is needed.
     */
    public boolean needChangePassword() {
        return "Y".equals(password_expired);
    }

    /**
     * Returns true only for an exact "N"; null or any other value, including "n", returns false.
     */
    public boolean needCheckPhone() {
        return "N".equals(phone_verified);
    }

    public boolean needCheckAccept() {
        return "N".equals(sns_agree);
    }

    public void setPassword_expired(String password_expired) {
        this.password_expired = password_expired;
    }

    public void setPhone_verified(String phone_verified) {
        this.phone_verified = phone_verified;
    }

    public void setSns_agree(String sns_agree) {
        this.sns_agree = sns_agree;
    }


    public void setUstate(int ustate) {
        this.ustate = ustate;
    }

    public boolean isInactive() {
        return this.ustate == 3;
    }


    /**
     * Prints only isLogin, addr, config and authkey; a null config or authkey throws here.
     */
    @Override
    public String toString() {
        return "MyBean{" +
                "isLogin=" + isLogin +
                ", addr='" + addr + '\'' +
                ", config=" + config.toString() +
                ", authkey=" + authkey.toString()+
                '}';
    }


}
