/*
 * Holds one row of the DRINK_DETAI_DB_ENTITY table, which DrinkDetaiDbEntityDao reads and writes
 * through these getters, setters and the full constructor.
 */
package com.zaltabex.module_water.db;

/**
 * 每天的打卡目标记录
 */
public class DrinkDetaiDbEntity {

    /**
     * Null until the row is inserted; the DAO then sets it from the new row id.
     */
    private Long id;
    /**
     * Stored as nullable TEXT and sorted as text by ActionDaoManager.listAll.
     */
    private String creatDate; // 创建日期
    private int dakaCount;//打卡人数
    private int targetWater;//目标喝水量
    private int waterNum;//打卡当日的喝水量
    /**
     * Parameter order matches the column order in which readEntity passes values.
     */
    public DrinkDetaiDbEntity(Long id, String creatDate, int dakaCount,
            int targetWater, int waterNum) {
        this.id = id;
        this.creatDate = creatDate;
        this.dakaCount = dakaCount;
        this.targetWater = targetWater;
        this.waterNum = waterNum;
    }
    public DrinkDetaiDbEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getCreatDate() {
        return this.creatDate;
    }
    public void setCreatDate(String creatDate) {
        this.creatDate = creatDate;
    }
    public int getDakaCount() {
        return this.dakaCount;
    }
    public void setDakaCount(int dakaCount) {
        this.dakaCount = dakaCount;
    }
    public int getTargetWater() {
        return this.targetWater;
    }
    public void setTargetWater(int targetWater) {
        this.targetWater = targetWater;
    }
    public int getWaterNum() {
        return this.waterNum;
    }
    public void setWaterNum(int waterNum) {
        this.waterNum = waterNum;
    }

}
