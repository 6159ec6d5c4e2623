/*
 * Holds one node of an area tree that carries both region fields and station fields, each with
 * parent numbers and names. It also carries ad counts and coordinates. Three lists of AreaBean let
 * nodes nest, so a region can hold lines or sub-areas and a line can hold stations of the same
 * type. The copy constructor duplicates identity, parent and coordinate fields only. isRecommend
 * reads the recommend string as a flag.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class AreaBean extends BaseBean {

	// 지역
	private int arino;
	private String ariname;
	private int adcnt;
	private String nowarea;
	private int parent_arino;
	private String parent_ariname;
	private String recommend;
	private String category_path;

	// 역
	private int swino;
	private String swiname;
	private String log_menu;
	private int area_swino;
	private String area_swiname;
	private int parent_swino;
	private String parent_swiname;
	private int ad_cnt;

	private double udlat;
	private double udlng;

	/**
	 * All three child lists start empty, so getters return non-null lists until a setter stores
	 * null.
	 */
	private List<AreaBean> lineList = new ArrayList<AreaBean>();
    private List<AreaBean> sub_list = new ArrayList<AreaBean>();
    private List<AreaBean> stationList = new ArrayList<AreaBean>();

	public AreaBean() {
	}

	/**
	 * Copies region and station numbers and names, their parents, area_swino/area_swiname and
	 * coordinates. It leaves adcnt, nowarea, recommend, category_path, log_menu and ad_cnt at
	 * their defaults. The copy gets its own empty child lists, not the source's lists.
	 */
	public AreaBean(AreaBean areaBean) {
		setArino(areaBean.getArino());
		setAriname(areaBean.getAriname());
		setParent_arino(areaBean.getParent_arino());
		setParent_ariname(areaBean.getParent_ariname());

		setSwino(areaBean.getSwino());
		setSwiname(areaBean.getSwiname());
		setArea_swino(areaBean.getArea_swino());
		setArea_swiname(areaBean.getArea_swiname());
		setParent_swino(areaBean.getParent_swino());
		setParent_swiname(areaBean.getParent_swiname());

		setUdlat(areaBean.getUdlat());
		setUdlng(areaBean.getUdlng());
	}

	/**
	 * Upper-cases before comparing, so "y" and "Y" both give true and any other text gives false.
	 * recommend has no default, so it must be set first; a null value throws NullPointerException.
	 */
	public boolean isRecommend() {
		return getRecommend().toUpperCase().equals("Y");
	}

	/**
	 * Leaves out recommend, category_path, the coordinates and every BaseBean field. Printing the
	 * child lists calls toString on each nested AreaBean, so a deep tree yields a long string.
	 */
	@Override
	public String toString() {
		return "AreaBean{" +
				"arino=" + getArino() +
				", ariname='" + getAriname() + '\'' +
				", adcnt=" + getAdcnt() +
				", nowarea='" + getNowarea() + '\'' +
				", parent_arino=" + getParent_arino() +
				", parent_ariname='" + getParent_ariname() + '\'' +
				", swino=" + getSwino() +
				", swiname='" + getSwiname() + '\'' +
				", log_menu='" + getLog_menu() + '\'' +
				", area_swino=" + getArea_swino() +
				", area_swiname='" + getArea_swiname() + '\'' +
				", parent_swino=" + getParent_swino() +
				", parent_swiname='" + getParent_swiname() + '\'' +
				", ad_cnt=" + getAd_cnt() +
				", lineList=" + getLineList() +
				", sub_list=" + getSub_list() +
				", stationList=" + getStationList() +
				'}';
	}

	public int getArino() {
		return arino;
	}

	public void setArino(int arino) {
		this.arino = arino;
	}

	public String getAriname() {
		return ariname;
	}

	public void setAriname(String ariname) {
		this.ariname = ariname;
	}

	public int getAdcnt() {
		return adcnt;
	}

	public void setAdcnt(int adcnt) {
		this.adcnt = adcnt;
	}

	public String getNowarea() {
		return nowarea;
	}

	public void setNowarea(String nowarea) {
		this.nowarea = nowarea;
	}

	public int getParent_arino() {
		return parent_arino;
	}

	public void setParent_arino(int parent_arino) {
		this.parent_arino = parent_arino;
	}

	public String getParent_ariname() {
		return parent_ariname;
	}

	public void setParent_ariname(String parent_ariname) {
		this.parent_ariname = parent_ariname;
	}

	public String getRecommend() {
		return recommend;
	}

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}

	public String getCategory_path() {
		return category_path;
	}

	public void setCategory_path(String category_path) {
		this.category_path = category_path;
	}

	public int getSwino() {
		return swino;
	}

	public void setSwino(int swino) {
		this.swino = swino;
	}

	public String getSwiname() {
		return swiname;
	}

	public void setSwiname(String swiname) {
		this.swiname = swiname;
	}

	public String getLog_menu() {
		return log_menu;
	}

	public void setLog_menu(String log_menu) {
		this.log_menu = log_menu;
	}

	public int getArea_swino() {
		return area_swino;
	}

	public void setArea_swino(int area_swino) {
		this.area_swino = area_swino;
	}

	public String getArea_swiname() {
		return area_swiname;
	}

	public void setArea_swiname(String area_swiname) {
		this.area_swiname = area_swiname;
	}

	public int getParent_swino() {
		return parent_swino;
	}

	public void setParent_swino(int parent_swino) {
		this.parent_swino = parent_swino;
	}

	public String getParent_swiname() {
		return parent_swiname;
	}

	public void setParent_swiname(String parent_swiname) {
		this.parent_swiname = parent_swiname;
	}

	public int getAd_cnt() {
		return ad_cnt;
	}

	public void setAd_cnt(int ad_cnt) {
		this.ad_cnt = ad_cnt;
	}

	public double getUdlat() {
		return udlat;
	}

	public void setUdlat(double udlat) {
		this.udlat = udlat;
	}

	public double getUdlng() {
		return udlng;
	}

	public void setUdlng(double udlng) {
		this.udlng = udlng;
	}

	public List<AreaBean> getLineList() {
		return lineList;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through this bean.
	 */
	public void setLineList(List<AreaBean> lineList) {
		this.lineList = lineList;
	}

	public List<AreaBean> getSub_list() {
		return sub_list;
	}

	public void setSub_list(List<AreaBean> sub_list) {
		this.sub_list = sub_list;
	}

	public List<AreaBean> getStationList() {
		return stationList;
	}

	public void setStationList(List<AreaBean> stationList) {
		this.stationList = stationList;
	}
}
