/*
 * Exposes a Phone payload through two null-tolerant reads: a timeout that falls back to 180 and a
 * has-phone flag that falls back to false.
 */
package kr.solvavik.abouthere.model;

import android.text.TextUtils;

public class TabletAuthResponse extends BaseBean {


    public Phone data;

    public int getTimeOut(){
        return data != null ? data.getTimeOut() : 180;
    }

    //true 있다.
    public boolean hasPhone(){
        return data != null ? data.isPhone() : false;
    }

    public class Phone{

        public String phone_number;
        public String has_phone;
        public int allow_auth_time;

        public boolean isPhone(){
            // Only the exact string "Y" counts; null, empty or any other value gives false.
            return TextUtils.isEmpty(has_phone) == true ? false : has_phone.equals("Y") ? true : false;
        }

        public int getTimeOut(){

            try {
                return allow_auth_time;
            }catch (Exception e){
                return 180;
            }
        }
    }
}
