/*
 * Holds one row of the TONGJI_DB_ENTITY table, which TongjiDbEntityDao reads and writes through
 * the full constructor, getters and setters; it does no checks or calculation.
 */
package com.zaltabex.module_water.db;

//打卡人数统计表
public class TongjiDbEntity {

    /**
     * Null until inserted; the DAO then copies the new row id in.
     */
    private Long id;
    /**
     * Stored in a nullable TEXT column.
     */
    private String waterName;//喝水名 如 多喝水 健身 早起
    private int waterNum;
    private int hotNum;//打卡次数 如 200次
    private int waterIcon;//打卡图片
    /**
     * Stored in an INTEGER column as a long. The class does not keep it in step with waterStrTime,
     * so the two can disagree if only one is set.
     */
    private long waterTime;//打卡时间
    private String waterStrTime;//打卡时间 如 2022-02-12
    private int totalWater;//总计打卡喝水
    /**
     * Argument order matches the column order in which readEntity passes values, so the two must
     * change together.
     */
    public TongjiDbEntity(Long id, String waterName, int waterNum, int hotNum,
            int waterIcon, long waterTime, String waterStrTime, int totalWater) {
        this.id = id;
        this.waterName = waterName;
        this.waterNum = waterNum;
        this.hotNum = hotNum;
        this.waterIcon = waterIcon;
        this.waterTime = waterTime;
        this.waterStrTime = waterStrTime;
        this.totalWater = totalWater;
    }
    public TongjiDbEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getWaterName() {
        return this.waterName;
    }
    public void setWaterName(String waterName) {
        this.waterName = waterName;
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
    public int getWaterIcon() {
        return this.waterIcon;
    }
    public void setWaterIcon(int waterIcon) {
        this.waterIcon = waterIcon;
    }
    public long getWaterTime() {
        return this.waterTime;
    }
    public void setWaterTime(long waterTime) {
        this.waterTime = waterTime;
    }
    public String getWaterStrTime() {
        return this.waterStrTime;
    }
    public void setWaterStrTime(String waterStrTime) {
        this.waterStrTime = waterStrTime;
    }
    public int getTotalWater() {
        return this.totalWater;
    }
    public void setTotalWater(int totalWater) {
        this.totalWater = totalWater;
    }


}
