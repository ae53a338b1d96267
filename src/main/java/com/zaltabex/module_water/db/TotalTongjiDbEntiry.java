/*
 * Plain data holder for a summary record: four int values, three percentages kept as strings, a
 * name and a time string, all set through the full constructor or the setters. It computes
 * nothing, so totalNum and the percentages are stored exactly as given and are not derived from
 * waterNum or hotNum. A caller that wants totalNum 30 from counts 10 and 20 must set it itself.
 */
package com.zaltabex.module_water.db;

public class TotalTongjiDbEntiry {

    /**
     * Nullable Long that stays null until a value is assigned.
     */
    private Long id;
    private int waterNum;//喝水次数 比如 10
    private int hotNum;//点亮次数 比如 20
    private int totalNum;//打卡总计 比如 30
    private int waterIcon;//喝水图标
    /**
     * Kept as text such as "0.5", so any numeric use needs parsing first; the same holds for the
     * other two percentages.
     */
    private String waterPercent;//喝水百分比 比如 0.5
    private String totalPercent;//总百分比 比如 0.6
    private String hotPercent;//点亮百分比 比如 0.5
    private String waterName;//喝水名称 比如 多喝水
    /**
     * A time as text, unlike the long waterTime in TongjiDbEntity, so the two cannot be compared
     * without converting one of them.
     */
    private String waterTime;//时间 比如 2022-01-01
    /**
     * Parameter order is id, the four ints, the three percentages, name, then time; positional
     * callers must keep to it.
     */
    public TotalTongjiDbEntiry(Long id, int waterNum, int hotNum, int totalNum,
            int waterIcon, String waterPercent, String totalPercent,
            String hotPercent, String waterName, String waterTime) {
        this.id = id;
        this.waterNum = waterNum;
        this.hotNum = hotNum;
        this.totalNum = totalNum;
        this.waterIcon = waterIcon;
        this.waterPercent = waterPercent;
        this.totalPercent = totalPercent;
        this.hotPercent = hotPercent;
        this.waterName = waterName;
        this.waterTime = waterTime;
    }
    public TotalTongjiDbEntiry() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getWaterNum() {
        return this.waterNum;
    }
    public void setWaterNum(int waterNum) {
        this.waterNum = waterNum;
    }
    public int getHotNum() {
        return this.hotNum;
    }
    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }
    public int getTotalNum() {
        return this.totalNum;
    }
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
    public int getWaterIcon() {
        return this.waterIcon;
    }
    public void setWaterIcon(int waterIcon) {
        this.waterIcon = waterIcon;
    }
    public String getWaterPercent() {
        return this.waterPercent;
    }
    public void setWaterPercent(String waterPercent) {
        this.waterPercent = waterPercent;
    }
    public String getTotalPercent() {
        return this.totalPercent;
    }
    public void setTotalPercent(String totalPercent) {
        this.totalPercent = totalPercent;
    }
    public String getHotPercent() {
        return this.hotPercent;
    }
    public void setHotPercent(String hotPercent) {
        this.hotPercent = hotPercent;
    }
    public String getWaterName() {
        return this.waterName;
    }
    public void setWaterName(String waterName) {
        this.waterName = waterName;
    }
    public String getWaterTime() {
        return this.waterTime;
    }
    public void setWaterTime(String waterTime) {
        this.waterTime = waterTime;
    }


}
