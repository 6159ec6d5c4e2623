/*
 * Carries the reason for leaving membership as an integer type code plus free text, each behind a
 * plain getter and setter.
 */
package kr.solvavik.abouthere.model;

/**
 * Description : reason 회원탈퇴 (사유 데이터)
 */
public class LeaveBean extends BaseBean {
    private int reason_type;
    private String reason_txt;

    public int getReason_type() {
        return reason_type;
    }

    public void setReason_type(int reason_type) {
        this.reason_type = reason_type;
    }

    public String getReason_txt() {
        return reason_txt;
    }

    public void setReason_txt(String reason_txt) {
        this.reason_txt = reason_txt;
    }
}
