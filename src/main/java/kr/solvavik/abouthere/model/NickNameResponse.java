package kr.solvavik.abouthere.model;

/**
 * Answer of ApiManager.RECOMMEND_NICK_NAME (missing; written from its callers): nicknames the server offers.
 */
public class NickNameResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String[] nicknames;

        public String[] getNicknames() {
            return nicknames;
        }
    }
}
