package com.zaltabex.module_water.bean;

import java.util.List;

/**
 * Groups DrinkSettingsBean entries under one category name. The list is stored by reference, so
 * later changes to it show through.
 */
public class SelectDrinkBean {
    public String categoryName;
    public List<DrinkSettingsBean> list;

    public SelectDrinkBean(String categoryName, List<DrinkSettingsBean> list) {
        this.categoryName = categoryName;
        this.list = list;
    }
}
