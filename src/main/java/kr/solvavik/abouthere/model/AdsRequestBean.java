package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * The body of an info change request for a non-affiliated place (ads_request; missing, written from the non-motel
 * detail screen): the place (ano), the chosen kinds of change joined by commas, and whether the host wants to join
 * ("Y"/"N").
 */
public class AdsRequestBean implements Serializable {

    private int ano;
    private String category = "";
    private String want = "N";

    public int getAno() { return ano; }
    public void setAno(int ano) { this.ano = ano; }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getWant() { return want; }
    public void setWant(String want) { this.want = want; }
}
