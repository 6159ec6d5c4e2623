/*
 * Holds an access token and a refresh token with their expiry times as Joda DateTime values, and
 * answers whether each is still valid against the current clock. It is Serializable, so its
 * fields, both DateTimes included, take part in default Java serialization.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Xauth implements Serializable {
    private String token;
    private String re_token;
    private DateTime token_expired_at;
    private DateTime re_token_expired_at;

    /** true 유효함 */
    public boolean tokenIsValid(){
        // Valid only while the expiry is strictly later than now; an expiry equal to now counts as
        // expired, and a null expiry throws.
        return getToken_expired_at().isAfterNow();
    }

    /** true 유효함 */
    public boolean refreshTokenIsValid(){
        // Same rule for the refresh token's expiry.
        return getRe_token_expired_at().isAfterNow();
    }

    @Override
    public String toString() {
        return "Xauth{" +
                "token='" + getToken() + '\'' +
                ", re_token='" + getRe_token() + '\'' +
                ", token_expired_at=" + getToken_expired_at() +
                ", re_token_expired_at=" + getRe_token_expired_at() +
                '}';
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRe_token() {
        return re_token;
    }

    public void setRe_token(String re_token) {
        this.re_token = re_token;
    }

    public DateTime getToken_expired_at() {
        return token_expired_at;
    }

    public void setToken_expired_at(DateTime token_expired_at) {
        this.token_expired_at = token_expired_at;
    }

    public DateTime getRe_token_expired_at() {
        return re_token_expired_at;
    }

    public void setRe_token_expired_at(DateTime re_token_expired_at) {
        this.re_token_expired_at = re_token_expired_at;
    }
}
