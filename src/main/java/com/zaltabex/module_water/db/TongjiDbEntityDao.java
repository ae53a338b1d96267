/*
 * Maps TongjiDbEntity objects to an eight-column SQLite table for greenDAO. Properties fixes each
 * field's column index and name, createTable and dropTable manage the schema, bindValues copies an
 * entity into a prepared statement, and readKey and readEntity rebuild an entity from a cursor
 * row. Each column's index, its place in CREATE TABLE, its bind position (index plus one) and its
 * cursor offset must agree; for example, waterStrTime is index 6, is bound at 7 and is read at
 * offset + 6.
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
 * DAO for table "TONGJI_DB_ENTITY".
*/
public class TongjiDbEntityDao extends AbstractDao<TongjiDbEntity, Long> {

    public static final String TABLENAME = "TONGJI_DB_ENTITY";

    /**
     * Properties of entity TongjiDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 with the primary-key flag makes _id the Long key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WaterName = new Property(1, String.class, "waterName", false, "WATER_NAME");
        public final static Property WaterNum = new Property(2, int.class, "waterNum", false, "WATER_NUM");
        public final static Property HotNum = new Property(3, int.class, "hotNum", false, "HOT_NUM");
        public final static Property WaterIcon = new Property(4, int.class, "waterIcon", false, "WATER_ICON");
        /**
         * A long property stored in an INTEGER column and read with getLong, so values beyond the
         * int range are kept.
         */
        public final static Property WaterTime = new Property(5, long.class, "waterTime", false, "WATER_TIME");
        public final static Property WaterStrTime = new Property(6, String.class, "waterStrTime", false, "WATER_STR_TIME");
        public final static Property TotalWater = new Property(7, int.class, "totalWater", false, "TOTAL_WATER");
    }


    public TongjiDbEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TongjiDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, the call does nothing on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TONGJI_DB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WATER_NAME\" TEXT," + // 1: waterName
                "\"WATER_NUM\" INTEGER NOT NULL ," + // 2: waterNum
                "\"HOT_NUM\" INTEGER NOT NULL ," + // 3: hotNum
                "\"WATER_ICON\" INTEGER NOT NULL ," + // 4: waterIcon
                "\"WATER_TIME\" INTEGER NOT NULL ," + // 5: waterTime
                "\"WATER_STR_TIME\" TEXT," + // 6: waterStrTime
                "\"TOTAL_WATER\" INTEGER NOT NULL );"); // 7: totalWater
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TONGJI_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TongjiDbEntity entity) {
        // Old bindings from a reused statement are cleared. Any nullable value left unbound is
        // stored as NULL, and a NULL _id lets AUTOINCREMENT assign the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String waterName = entity.getWaterName();
        if (waterName != null) {
            stmt.bindString(2, waterName);
        }
        // The int and long columns are NOT NULL and always bound; unset fields go in as 0.
        stmt.bindLong(3, entity.getWaterNum());
        stmt.bindLong(4, entity.getHotNum());
        stmt.bindLong(5, entity.getWaterIcon());
        stmt.bindLong(6, entity.getWaterTime());
 
        String waterStrTime = entity.getWaterStrTime();
        // When null, waterStrTime leaves position 7 unbound, just as waterName does for position
        // 2.
        if (waterStrTime != null) {
            stmt.bindString(7, waterStrTime);
        }
        stmt.bindLong(8, entity.getTotalWater());
    }

    /**
     * Same bindings as above, for a raw Android statement; the two versions must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TongjiDbEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String waterName = entity.getWaterName();
        if (waterName != null) {
            stmt.bindString(2, waterName);
        }
        stmt.bindLong(3, entity.getWaterNum());
        stmt.bindLong(4, entity.getHotNum());
        stmt.bindLong(5, entity.getWaterIcon());
        stmt.bindLong(6, entity.getWaterTime());
 
        String waterStrTime = entity.getWaterStrTime();
        if (waterStrTime != null) {
            stmt.bindString(7, waterStrTime);
        }
        stmt.bindLong(8, entity.getTotalWater());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TongjiDbEntity readEntity(Cursor cursor, int offset) {
        // Only _id, WATER_NAME and WATER_STR_TIME are checked for NULL; the other columns are NOT
        // NULL and are read directly.
        TongjiDbEntity entity = new TongjiDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // waterName
            cursor.getInt(offset + 2), // waterNum
            cursor.getInt(offset + 3), // hotNum
            cursor.getInt(offset + 4), // waterIcon
            cursor.getLong(offset + 5), // waterTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // waterStrTime
            cursor.getInt(offset + 7) // totalWater
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TongjiDbEntity entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWaterName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWaterNum(cursor.getInt(offset + 2));
        entity.setHotNum(cursor.getInt(offset + 3));
        entity.setWaterIcon(cursor.getInt(offset + 4));
        entity.setWaterTime(cursor.getLong(offset + 5));
        entity.setWaterStrTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotalWater(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TongjiDbEntity entity, long rowId) {
        // Copies the new row id into the entity, so one inserted with a null id and given row 12
        // now has id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TongjiDbEntity entity) {
        // Returns null for a null entity, whereas hasKey dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TongjiDbEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write into entities, for example to set the id after an
        // insert.
        return true;
    }
    
}
