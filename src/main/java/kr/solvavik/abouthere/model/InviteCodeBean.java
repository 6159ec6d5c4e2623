/*
 * Holds a friend code string and a data object of the inner InviteType, whose company and
 * benefit_type are public fields without accessors.
 */
package kr.solvavik.abouthere.model;

public class InviteCodeBean extends BaseBean {

    private String friend_code;
    private InviteType data;
    /**
     * Non-static, so an InviteType needs an enclosing InviteCodeBean instance.
     */
    public class InviteType {
        public String company;
        public String benefit_type;
    }
    public String getFriend_code() {
        return friend_code;
    }

    public void setFriend_code(String friend_code) {
        this.friend_code = friend_code;
    }

    public InviteType getData() {
        return data;
    }

    public void setData(InviteType data) {
        this.data = data;
    }
}
