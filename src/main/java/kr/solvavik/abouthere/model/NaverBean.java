/*
 * Holds a profile lookup result: a result code, a message and a nested Response whose profile
 * fields are all plain public strings.
 */
package kr.solvavik.abouthere.model;

public class NaverBean extends BaseBean {
    public String resultcode;
    public String message;
    public Response response;

    @Override
    public String toString() {
        // The message part comes from the inherited getMsg(), not from the message field declared
        // in this class.
        return "NaverBean{" +
                "resultcode='" + resultcode + '\'' +
                ", message='" + getMsg() + '\'' +
                ", response=" + response +
                '}';
    }

    public class Response {
        public String email;
        public String nickname;
        public String profile_image;
        public String age;
        public String gender;
        public String id;
        public String enc_id;
        public String birthday;

        @Override
        public String toString() {
            // Lists every field except enc_id.
            return "Response{" +
                    "email='" + email + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", profile_image='" + profile_image + '\'' +
                    ", age='" + age + '\'' +
                    ", gender='" + gender + '\'' +
                    ", id='" + id + '\'' +
                    ", birthday='" + birthday + '\'' +
                    '}';
        }
    }
}
