package com.zaltabex.module_water.bean;

/**
 * Pairs a water string with a select flag, both fixed at construction but public and mutable.
 */
public class WaterBean {
    public boolean select;
    public String water;

    public WaterBean(boolean select, String water) {
        this.select = select;
        this.water = water;
    }
}
