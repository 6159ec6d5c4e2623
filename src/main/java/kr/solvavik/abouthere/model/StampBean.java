/*
 * Models one stamp and mileage record: a number, an ading_state flag and a CardType that may carry
 * a StampCard with dayuse and overnight sides and a MileageCard with a list of MileageObject
 * entries. The nested types are plain holders; the helpers at the bottom walk that tree and turn
 * missing parts into false, null, "" or 0 so callers need not check each level. The presence
 * checks, everything built on them and getStampMotelName dereference getCard_type() directly, so
 * card_type must be set before they run; the two count helpers fall back to 0 instead. Counts,
 * dates and times stay strings exactly as stored.
 */
package kr.solvavik.abouthere.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class StampBean extends BaseBean{

    private String ano;
    private String ading_state;
    private CardType card_type;

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getAding_state() {
        return ading_state;
    }

    public void setAding_state(String ading_state) {
        this.ading_state = ading_state;
    }

    public CardType getCard_type() {
        return card_type;
    }

    public void setCard_type(CardType card_type) {
        this.card_type = card_type;
    }

    //카드 타입 - 스탬프 / 마일리지
    public class CardType {
        private String aname;
        /**
         * Either card may be null; a null card makes the matching is...Apply helper return false.
         */
        private StampCard stamp;
        private MileageCard mileage;

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public StampCard getStamp() {
            return stamp;
        }

        public void setStamp(StampCard stamp) {
            this.stamp = stamp;
        }

        public MileageCard getMileage() {
            return mileage;
        }

        public void setMileage(MileageCard mileage) {
            this.mileage = mileage;
        }
    }

    //스탬프 카드
    public class StampCard {
        /**
         * Either side may be null; isStampDayuseApply and isStampOvernightApply report which ones
         * are present.
         */
        private StampObject dayuse;
        private StampObject overnight;

        /**
         * Holds one side of a stamp card; stamp_cnt is text turned into a number only by the count
         * helpers, and board is returned as is.
         */
        public class StampObject {
            private String sno;
            private String slae_type;
            private String save_time;
            private String last_update;
            private String stamp_cnt;
            private ArrayList<String> board;

            public String getSno() {
                return sno;
            }

            public void setSno(String sno) {
                this.sno = sno;
            }

            public String getSlae_type() {
                return slae_type;
            }

            public void setSlae_type(String slae_type) {
                this.slae_type = slae_type;
            }

            public String getSave_time() {
                return save_time;
            }

            public void setSave_time(String save_time) {
                this.save_time = save_time;
            }

            public String getStamp_cnt() {
                return stamp_cnt;
            }

            public void setStamp_cnt(String stamp_cnt) {
                this.stamp_cnt = stamp_cnt;
            }

            public String getLast_update() {
                return last_update;
            }

            public void setLast_update(String last_update) {
                this.last_update = last_update;
            }

            public ArrayList<String> getBoard() {
                return board;
            }

            public void setBoard(ArrayList<String> board) {
                this.board = board;
            }
        }

        public StampObject getOvernight() {
            return overnight;
        }

        public void setOvernight(StampObject overnight) {
            this.overnight = overnight;
        }

        public StampObject getDayuse() {
            return dayuse;
        }

        public void setDayuse(StampObject dayuse) {
            this.dayuse = dayuse;
        }
    }

    //마일리지 카드
    public class MileageCard {
        private String last_date;
        private String save_time;
        /**
         * Returned as is by getMileageArrayList, so it may be null even when the mileage card
         * exists.
         */
        private ArrayList<MileageObject> list;

        public String getSave_time() {
            return save_time;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public ArrayList<MileageObject> getList() {
            return list;
        }

        public void setList(ArrayList<MileageObject> list) {
            this.list = list;
        }
    }

    /**
     * Declared in StampBean rather than inside MileageCard; its amounts are kept as strings with
     * no parsing here.
     */
    public class MileageObject {
        private String regdate;
        private String buy_money;
        private String mileage;
        private String cumulative_mileage;

        public String getRegdate() {
            return regdate;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCumulative_mileage() {
            return cumulative_mileage;
        }

        public void setCumulative_mileage(String cumulative_mileage) {
            this.cumulative_mileage = cumulative_mileage;
        }
    }

    //카드 타입 제공여부
    public boolean isStampApply(){
        // True when card_type has a stamp card; a null card_type throws here rather than returning
        // false.
        return (getCard_type().getStamp() == null) ? false : true;
    }

    public boolean isMileageApply(){
        // Same check for the mileage card, with the same need for a non-null card_type.
        return (getCard_type().getMileage() == null) ? false : true;
    }

    public boolean isStampDayuseApply(){
        // Short-circuits: the dayuse side is read only after isStampApply confirms the stamp card
        // exists, so a missing stamp card gives false, not an exception.
        return (isStampApply() == false) ? false : (getCard_type().getStamp().getDayuse() ==  null) ? false : true;
    }

    public boolean isStampOvernightApply(){
        // Same chain for the overnight side.
        return (isStampApply() == false) ? false : (getCard_type().getStamp().getOvernight() ==  null) ? false : true;
    }

    //마일리지 리스트
    public ArrayList<MileageObject> getMileageArrayList(){
        // Returns null, not an empty list, when there is no mileage card, so callers must check
        // before iterating.
        if(isMileageApply() == false) return null;
        return getCard_type().getMileage().getList();
    }

    //업체명
    public String getStampMotelName(){
        // TextUtils.isEmpty covers both null and "", so a missing name comes back as "".
        if(TextUtils.isEmpty(getCard_type().getAname())){
            return "";
        }else{
            return getCard_type().getAname();
        }
    }

    //업체번호
    public String mMotelAno(){
        // Only a null ano is actually changed, to ""; any other value, empty included, comes back
        // as is.
        if(TextUtils.isEmpty(getAno())){
            return "";
        }else{
            return getAno();
        }
    }

    //dayuse stamp board
    public ArrayList<String> getDayuseStampList(){
        // Null when the dayuse side is absent; otherwise the board list, which may itself be null.
        if(isStampDayuseApply() == false) return null;
        return getCard_type().getStamp().getDayuse().getBoard();
    }

    //Overnight stamp board
    public ArrayList<String> getOvernightStampList(){
        // Same as the dayuse board, for the overnight side.
        if(isStampOvernightApply() == false) return null;
        return getCard_type().getStamp().getOvernight().getBoard();
    }

    //dayuse Cnt
    public int getDayuseStampCnt(){
        int _cnt = 0;
        // Any failure becomes 0: a null card_type, stamp card, dayuse side or count, or text
        // parseInt rejects. Example: "3" gives 3, while " 3" or "3.0" give 0 because parseInt
        // neither trims nor accepts decimals.
        try {
            _cnt = Integer.parseInt(getCard_type().getStamp().getDayuse().getStamp_cnt());
        }catch (Exception e){
        }
        return _cnt;
    }

    //overnight Cnt
    public int getOvernightStampCnt(){
        int _cnt = 0;
        // Same fallback to 0 for the overnight count.
        try {
            _cnt = Integer.parseInt(getCard_type().getStamp().getOvernight().getStamp_cnt());
        }catch (Exception e){
        }
        return _cnt;
    }

    //overnight Last Update Date
    public String getOvernightLastUpdateDate(){
        // Returns "" for a missing overnight side as well as for a null or empty date, so "" alone
        // cannot tell the two cases apart.
        if(isStampOvernightApply() == false) return "";
        return (TextUtils.isEmpty(getCard_type().getStamp().getOvernight().getLast_update())) ? "" : getCard_type().getStamp().getOvernight().getLast_update();
    }

    //dayuse Last Update Date
    public String getDayuseLastUpdateDate(){
        if(isStampDayuseApply() == false) return "";
        return (TextUtils.isEmpty(getCard_type().getStamp().getDayuse().getLast_update())) ? "" : getCard_type().getStamp().getDayuse().getLast_update();
    }

    //mileage Last Update Date
    public String getMileageUpdateDate(){
        if(isMileageApply() == false) return "";
        return (TextUtils.isEmpty(getCard_type().getMileage().getLast_date())) ? "" : getCard_type().getMileage().getLast_date();
    }

    //광고여부
    public boolean isAdState(){
        // Case-sensitive, unlike the yes/no checks in SettingBean: only "Y" gives true; "y", null
        // and "" give false.
        return (TextUtils.isEmpty(getAding_state())) ? false : getAding_state().equals("Y") ? true : false;
    }

    //overnight save time
    public String getOvernightSaveTime(){
        if(isStampOvernightApply() == false) return "";
        return (TextUtils.isEmpty(getCard_type().getStamp().getOvernight().getSave_time())) ? "" : getCard_type().getStamp().getOvernight().getSave_time();
    }

    //dayuse save time
    public String getDayuseSaveTime(){
        if(isStampDayuseApply() == false) return "";
        return (TextUtils.isEmpty(getCard_type().getStamp().getDayuse().getSave_time())) ? "" : getCard_type().getStamp().getDayuse().getSave_time();
    }

    //마일리지 save time
    public String getMileageSaveTime(){
        // Same empty-string fallback as the last-update helpers, applied to the mileage save time.
        if(isMileageApply() == false) return "";
        return (TextUtils.isEmpty(getCard_type().getMileage().getSave_time())) ? "" : getCard_type().getMileage().getSave_time();
    }
}
