/*
 * Lists the media of a review, each with its id and a status string. The list starts empty rather
 * than null.
 */
package kr.solvavik.abouthere.extreme.net.model.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReviewMediaList implements Serializable{

    public List<ReviewMedia> statuses = new ArrayList<>();

    public static class ReviewMedia implements Serializable{
        public int mediaUid;
        public String status;

        /**
         * True for "CHANGE" or "CREATE" in any case, so isCreate picks out a subset of these.
         * "REMOVE", null or any other status gives false here and in isCreate.
         */
        public boolean isNeedUpload() {
            return "CHANGE".equalsIgnoreCase(status) || "CREATE".equalsIgnoreCase(status);
        }

        public boolean isRemove(){
            return "REMOVE".equalsIgnoreCase(status);
        }

        public boolean isCreate(){
            return "CREATE".equalsIgnoreCase(status);
        }

        @Override
        public String toString() {
            return "ReviewMedia{" +
                    "mediaUid=" + mediaUid +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
