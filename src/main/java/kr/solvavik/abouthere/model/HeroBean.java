package kr.solvavik.abouthere.model;

/**
 * The member's hero mission, as the server sends it with the member data; the mission form
 * sends it back with the member's name, address and mobile number.
 */
public class HeroBean extends BaseBean {

	public enum STATUS { NONE, READY, ACCEPT, GIVEUP }

	private STATUS homeStatus = STATUS.NONE;

	public int group;
	public int accept;
	public String badge_path;
	public String address;
	public String mobile;

	public STATUS getHomeStatus() {
		return homeStatus;
	}
}
