/*
 * Maps DrinkDetaiDbEntity objects to a five-column SQLite table for greenDAO. Properties gives
 * each field's column index and name, createTable and dropTable manage the schema, bindValues
 * copies an entity into a prepared statement, and readKey and readEntity turn a cursor row back
 * into an entity. Each column's index, its place in CREATE TABLE, its bind position (index plus
 * one) and its cursor offset must stay in step, so any column change has to be made in all of
 * them.
 */
package com.zaltabex.module_water.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DRINK_DETAI_DB_ENTITY".
*/
public class DrinkDetaiDbEntityDao extends AbstractDao<DrinkDetaiDbEntity, Long> {

    public static final String TABLENAME = "DRINK_DETAI_DB_ENTITY";

    /**
     * Properties of entity DrinkDetaiDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 with the primary-key flag makes _id the Long key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreatDate = new Property(1, String.class, "creatDate", false, "CREAT_DATE");
        public final static Property DakaCount = new Property(2, int.class, "dakaCount", false, "DAKA_COUNT");
        public final static Property TargetWater = new Property(3, int.class, "targetWater", false, "TARGET_WATER");
        public final static Property WaterNum = new Property(4, int.class, "waterNum", false, "WATER_NUM");
    }


    public DrinkDetaiDbEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DrinkDetaiDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, creating the table on a database that already has it does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRINK_DETAI_DB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREAT_DATE\" TEXT," + // 1: creatDate
                "\"DAKA_COUNT\" INTEGER NOT NULL ," + // 2: dakaCount
                "\"TARGET_WATER\" INTEGER NOT NULL ," + // 3: targetWater
                "\"WATER_NUM\" INTEGER NOT NULL );"); // 4: waterNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRINK_DETAI_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DrinkDetaiDbEntity entity) {
        // Statements are reused, so old bindings are cleared first. A null id or date leaves its
        // slot unbound, which SQLite stores as NULL, and a NULL _id lets AUTOINCREMENT pick the
        // key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions start at 1, so column index 0 binds at 1 and CREAT_DATE at index 1
            // binds at 2.
            stmt.bindLong(1, id);
        }
 
        String creatDate = entity.getCreatDate();
        if (creatDate != null) {
            stmt.bindString(2, creatDate);
        }
        // The int columns are NOT NULL and always bound; an unset field is stored as 0.
        stmt.bindLong(3, entity.getDakaCount());
        stmt.bindLong(4, entity.getTargetWater());
        stmt.bindLong(5, entity.getWaterNum());
    }

    /**
     * Same bindings as the DatabaseStatement version, for a raw Android statement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DrinkDetaiDbEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String creatDate = entity.getCreatDate();
        if (creatDate != null) {
            stmt.bindString(2, creatDate);
        }
        stmt.bindLong(3, entity.getDakaCount());
        stmt.bindLong(4, entity.getTargetWater());
        stmt.bindLong(5, entity.getWaterNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is read from column 0; NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DrinkDetaiDbEntity readEntity(Cursor cursor, int offset) {
        // Only _id and CREAT_DATE are checked for NULL; the int columns are NOT NULL and are read
        // directly with getInt.
        DrinkDetaiDbEntity entity = new DrinkDetaiDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // creatDate
            cursor.getInt(offset + 2), // dakaCount
            cursor.getInt(offset + 3), // targetWater
            cursor.getInt(offset + 4) // waterNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DrinkDetaiDbEntity entity, int offset) {
        // Fills an existing entity in place instead of making a new one, using the same offsets as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDakaCount(cursor.getInt(offset + 2));
        entity.setTargetWater(cursor.getInt(offset + 3));
        entity.setWaterNum(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DrinkDetaiDbEntity entity, long rowId) {
        // Writes the new row id back, so an entity inserted with a null id and given row 7 then
        // has id 7 and can be updated or deleted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DrinkDetaiDbEntity entity) {
        // A null entity gives a null key here, while hasKey dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DrinkDetaiDbEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write into entity objects, for example to set the id after
        // an insert.
        return true;
    }
    
}
