package kr.solvavik.abouthere.model;

/**
 * Body of the push-entrance report: when the push was opened (device time, milliseconds) and, in
 * the bean's msg, the push message as it arrived.
 */
public class PushPayloadBean extends BaseBean {
    private long timestamp;

    public PushPayloadBean(long timestamp, String msg) {
        this.timestamp = timestamp;
        setMsg(msg);
    }

    public long getTimestamp() {
        return timestamp;
    }
}
