/*
 * Wraps an ArrayList of HomeLayout items in its data field, which starts null.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;

public class HomeListBean extends BaseBean {

    private ArrayList<HomeLayout> data;

    /**
     * Non-static inner class, so each HomeList needs an enclosing HomeListBean instance; unlike
     * data, its list starts empty.
     */
    public class HomeList {

        private ArrayList<HomeLayout> list = new ArrayList<>();
        public ArrayList<HomeLayout> getList() {
            return list;
        }

        public void setList(ArrayList<HomeLayout> list) {
            this.list = list;
        }
    }

    public ArrayList<HomeLayout> getData() {
        return data;
    }

    public void setData(ArrayList<HomeLayout> data) {
        this.data = data;
    }

}
