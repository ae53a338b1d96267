package com.zaltabex.module_water.bean;

/**
 * Pairs a drink name with an icon resource. select starts false, since the constructor leaves it
 * unset.
 */
public class DrinkSettingsBean {
    public String name;
    public int resId;
    public boolean select;

    public DrinkSettingsBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
