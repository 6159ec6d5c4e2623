package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * The member's hero mission, as the server sends it with the member data.
 */
public class HeroBean implements Serializable {

    public enum STATUS { NONE, READY, ACCEPT, GIVEUP }

    private STATUS homeStatus = STATUS.NONE;

    public STATUS getHomeStatus() {
        return homeStatus;
    }
}
