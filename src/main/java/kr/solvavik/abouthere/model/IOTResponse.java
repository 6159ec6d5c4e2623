package kr.solvavik.abouthere.model;

/**
 * Answer of the IoT room's door-open call (open_iot): data.entrance_ok is "Y" when the door opened.
 */
public class IOTResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /** "Y" when the door was opened. */
        private String entrance_ok;

        public String getEntrance_ok() {
            return entrance_ok;
        }

        public void setEntrance_ok(String entrance_ok) {
            this.entrance_ok = entrance_ok;
        }
    }
}
