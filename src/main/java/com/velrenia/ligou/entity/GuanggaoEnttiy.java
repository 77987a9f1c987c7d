package com.velrenia.ligou.entity;

/**
 * val is the video URL and img its poster.
 */
public class GuanggaoEnttiy {
    private String name;
    private String val;
    private String img;

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }

    public String getImg() {
        return img;
    }
}
