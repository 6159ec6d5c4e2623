/*
 * Product list response: items of Building, main Items from the filter package, an Information
 * block, a topModule header with banners, and emptyInfo text, plus a data field of the same type
 * for the nested payload. topModule and emptyInfo are public fields, while the rest go through
 * accessors.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.model.filter.Item;
import kr.solvavik.abouthere.model.protocol.Information;
import kr.solvavik.abouthere.util.CommonUtils;

public class ProductsResponse extends BaseBean {
    public TopModule topModule;
    private List<Building> items;
    private Information information ;
    public EmptyInfo emptyInfo;
    private List<Item> main;


    public List<Item> getMain() {
        return main;
    }

    public void setMain(List<Item> main) {
        this.main = main;
    }

    public ProductsResponse getData() {
        return data;
    }

    public void setData(ProductsResponse data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; holds the nested ProductsResponse and is null until set.
     */
    private ProductsResponse data;

    public List<Building> getItems() {
        return items;
    }

    public void setItems(List<Building> items) {
        this.items = items;
    }

    public void setInformation(Information information) {
        this.information = information;
    }
    public Information getInformation() {
        return information;
    }

    /**
     * Non-static inner class marked Serializable; its nested HeaderInfo and AdditionalInfo are
     * also inner classes with public fields only.
     */
    public class TopModule implements Serializable {
        public String title;
        public AdditionalInfo additionalInfo;
        public HeaderInfo headerInfo;
        public List<HomeBean> banners;

        /**
         * True only when CommonUtils.isNotNull accepts banners and the list has at least one
         * element; the size check runs only after the first test passes.
         */
        public boolean isShowBanner() {
            return CommonUtils.isNotNull(banners)  && banners.size()>0 ;
        }

        public class HeaderInfo implements Serializable{
            public boolean isDisplay;
            public String title;
            public String url;
        }

        public class AdditionalInfo implements Serializable {
            public String areaImage;
            public int issueCount;
            public int leftCount;
            public int status;
        }
    }

    public class EmptyInfo implements Serializable {
        public String title;
        public String contents;
    }

}
