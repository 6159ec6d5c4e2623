/*
 * Push message record with uno, ostype, alarm_state, timestamp, resertime, title, contents and
 * pushtype, plus two nested objects, Msgdbseq and Option. timestamp and resertime are held as
 * strings, not parsed into dates. msgdbseq and options start as fresh inner instances bound to
 * this bean, so their getters return non-null unless a setter stores null.
 */
package kr.solvavik.abouthere.model;

public class PushBean extends BaseBean {
    private int uno;
    private String ostype;
    private String alarm_state;
    private String timestamp;
    private String resertime;
    private String title;
    private String contents;
    private String pushtype;

    /**
     * Created eagerly so getMsgdbseq can be used without a null check.
     */
    private Msgdbseq msgdbseq = new Msgdbseq();

    public int getUno() {
        return uno;
    }

    public void setUno(int uno) {
        this.uno = uno;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getAlarm_state() {
        return alarm_state;
    }

    public void setAlarm_state(String alarm_state) {
        this.alarm_state = alarm_state;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getResertime() {
        return resertime;
    }

    public void setResertime(String resertime) {
        this.resertime = resertime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getPushtype() {
        return pushtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public Msgdbseq getMsgdbseq() {
        return msgdbseq;
    }

    public void setMsgdbseq(Msgdbseq msgdbseq) {
        this.msgdbseq = msgdbseq;
    }

    /**
     * Declared among the accessors rather than with the other fields; defaults to an empty Option
     * whose schema and order are null.
     */
    private Option options = new Option();

    public Option getOptions() {
        return options;
    }

    public void setOptions(Option options) {
        this.options = options;
    }

    /**
     * Holds gseq and seq as strings; both are null until set.
     */
    public class Msgdbseq {
        private String gseq;
        private String seq;

        public String getGseq() {
            return gseq;
        }

        public void setGseq(String gseq) {
            this.gseq = gseq;
        }

        public String getSeq() {
            return seq;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }
    }

    /**
     * Holds schema and order as plain strings; both are null until set.
     */
    public class Option {
        private String schema;
        private String order;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getSchema() {
            return schema;
        }

        public void setSchema(String schema) {
            this.schema = schema;
        }
    }
}
