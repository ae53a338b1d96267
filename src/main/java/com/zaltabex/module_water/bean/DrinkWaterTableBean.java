package com.zaltabex.module_water.bean;

/**
 * Bundles a drink name and icon resource with its water and hot values. Both values are kept as
 * the strings given, not as numbers.
 */
public class DrinkWaterTableBean {
    public String name;
    public int resId;
    public String water;
    public String hot;

    public DrinkWaterTableBean(String name, int resId, String water, String hot) {
        this.name = name;
        this.resId = resId;
        this.water = water;
        this.hot = hot;
    }
}
