package kr.solvavik.abouthere.model;

import kr.solvavik.abouthere.model.filter.FilterDataSet;

/**
 * A place (building) as the older lists and screens hand it on: its id (ano), category (adcno), name,
 * address, affiliate flag, lowest price, photo review count, the room picked in it and the filter it was found with.
 */
public class BuildingBean extends BaseBean {

    private int ano;
    private int adcno;
    private String aname;
    private String address;
    private int affiliate;
    private int price;
    private int photoreviewcount;
    private RoomBean room;
    private FilterDataSet filter;

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getAdcno() {
        return adcno;
    }

    public void setAdcno(int adcno) {
        this.adcno = adcno;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAffiliate() {
        return affiliate;
    }

    public void setAffiliate(int affiliate) {
        this.affiliate = affiliate;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPhotoreviewcount() {
        return photoreviewcount;
    }

    public void setPhotoreviewcount(int photoreviewcount) {
        this.photoreviewcount = photoreviewcount;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public FilterDataSet getFilter() {
        return filter;
    }

    public void setFilter(FilterDataSet filter) {
        this.filter = filter;
    }
}
