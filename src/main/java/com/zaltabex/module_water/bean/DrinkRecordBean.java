/*
 * Mutable public fields for one drink entry: id, icon resource, time, drink name and amount.
 */
package com.zaltabex.module_water.bean;

public class DrinkRecordBean {
    public long id;
    public int resId;
    public String drinkTime;
    public String waterName;
    public int waterNum;
}
