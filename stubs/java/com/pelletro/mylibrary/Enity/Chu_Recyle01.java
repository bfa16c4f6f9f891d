// Stand-in for the maker's list library: one list item, its picture (a file path or a drawable id)
// and its title.
package com.pelletro.mylibrary.Enity;

public class Chu_Recyle01 {

    private final Object img1;
    private final String t1;

    public Chu_Recyle01(String img1, String t2, String t1) {
        this.img1 = img1;
        this.t1 = t1;
    }

    public Chu_Recyle01(int img1, int img2, String t1, String t2) {
        this.img1 = img1;
        this.t1 = t1;
    }

    public Object getImg1() {
        return img1;
    }

    public String getT1() {
        return t1;
    }
}
