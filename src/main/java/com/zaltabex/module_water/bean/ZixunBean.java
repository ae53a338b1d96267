package com.zaltabex.module_water.bean;

/**
 * Pairs a url with a title, both stored exactly as given.
 */
public class ZixunBean {
    public String url;
    public String title;

    public ZixunBean(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
