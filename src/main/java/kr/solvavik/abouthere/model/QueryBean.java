/*
 * Public query parameters; arino and swino default to 0, distance to 3, and the rest to Java
 * defaults.
 */
package kr.solvavik.abouthere.model;

public class QueryBean extends BaseBean {
	public double udlat;//위도
	public double udlng;//경도
	public String sel_date;
	public String sel_date2;
    public int arino = 0;
    public int swino = 0;
    public int adcno;
    public int distance = 3;
}
