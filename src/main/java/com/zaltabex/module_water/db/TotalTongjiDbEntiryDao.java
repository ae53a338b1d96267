/*
 * Maps TotalTongjiDbEntiry objects to rows of the TOTAL_TONGJI_DB_ENTIRY SQLite table for
 * greenDAO's AbstractDao, which calls the overridden hooks when it inserts, loads, refreshes and
 * updates. Properties, createTable, both bindValues overloads and both readEntity methods all use
 * the same column order, from id at position 0 to waterTime at position 9. A change to one of them
 * must be made in all of them. The key is the nullable Long id: an entity without one is inserted
 * with a NULL _id, and updateKeyAfterInsert then stores the row id that SQLite assigned.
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
 * DAO for table "TOTAL_TONGJI_DB_ENTIRY".
*/
public class TotalTongjiDbEntiryDao extends AbstractDao<TotalTongjiDbEntiry, Long> {

    /**
     * Quoted in the hand-written SQL below, so renaming the table means changing those strings as
     * well.
     */
    public static final String TABLENAME = "TOTAL_TONGJI_DB_ENTIRY";

    /**
     * Properties of entity TotalTongjiDbEntiry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column's position: cursor offset + ordinal when
         * reading, and bind index ordinal + 1 when writing.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The four int properties are primitives, so they can never be null; they map to NOT NULL
         * columns and are always bound.
         */
        public final static Property WaterNum = new Property(1, int.class, "waterNum", false, "WATER_NUM");
        public final static Property HotNum = new Property(2, int.class, "hotNum", false, "HOT_NUM");
        public final static Property TotalNum = new Property(3, int.class, "totalNum", false, "TOTAL_NUM");
        public final static Property WaterIcon = new Property(4, int.class, "waterIcon", false, "WATER_ICON");
        /**
         * The String properties map to nullable TEXT columns, and a null value is stored as SQL
         * NULL.
         */
        public final static Property WaterPercent = new Property(5, String.class, "waterPercent", false, "WATER_PERCENT");
        public final static Property TotalPercent = new Property(6, String.class, "totalPercent", false, "TOTAL_PERCENT");
        public final static Property HotPercent = new Property(7, String.class, "hotPercent", false, "HOT_PERCENT");
        public final static Property WaterName = new Property(8, String.class, "waterName", false, "WATER_NAME");
        public final static Property WaterTime = new Property(9, String.class, "waterTime", false, "WATER_TIME");
    }


    public TotalTongjiDbEntiryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well, so that entities loaded through the session can be linked back to
     * it.
     */
    public TotalTongjiDbEntiryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this against an existing table does nothing; with false, SQLite
        // raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give each new row an id larger than any it has used before,
        // so ids of deleted rows are never handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"TOTAL_TONGJI_DB_ENTIRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WATER_NUM\" INTEGER NOT NULL ," + // 1: waterNum
                "\"HOT_NUM\" INTEGER NOT NULL ," + // 2: hotNum
                "\"TOTAL_NUM\" INTEGER NOT NULL ," + // 3: totalNum
                "\"WATER_ICON\" INTEGER NOT NULL ," + // 4: waterIcon
                "\"WATER_PERCENT\" TEXT," + // 5: waterPercent
                "\"TOTAL_PERCENT\" TEXT," + // 6: totalPercent
                "\"HOT_PERCENT\" TEXT," + // 7: hotPercent
                "\"WATER_NAME\" TEXT," + // 8: waterName
                "\"WATER_TIME\" TEXT);"); // 9: waterTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOTAL_TONGJI_DB_ENTIRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TotalTongjiDbEntiry entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null doesn't keep the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the property ordinal + 1; for example, waterNum has ordinal 1 and is
        // bound at index 2.
        stmt.bindLong(2, entity.getWaterNum());
        stmt.bindLong(3, entity.getHotNum());
        stmt.bindLong(4, entity.getTotalNum());
        stmt.bindLong(5, entity.getWaterIcon());
 
        // Each nullable string is bound only when present; otherwise its parameter stays NULL from
        // clearBindings.
        String waterPercent = entity.getWaterPercent();
        if (waterPercent != null) {
            stmt.bindString(6, waterPercent);
        }
 
        String totalPercent = entity.getTotalPercent();
        if (totalPercent != null) {
            stmt.bindString(7, totalPercent);
        }
 
        String hotPercent = entity.getHotPercent();
        if (hotPercent != null) {
            stmt.bindString(8, hotPercent);
        }
 
        String waterName = entity.getWaterName();
        if (waterName != null) {
            stmt.bindString(9, waterName);
        }
 
        String waterTime = entity.getWaterTime();
        if (waterTime != null) {
            stmt.bindString(10, waterTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TotalTongjiDbEntiry entity) {
        // Same binding for the raw SQLiteStatement form, and it must stay index-for-index
        // identical to the overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWaterNum());
        stmt.bindLong(3, entity.getHotNum());
        stmt.bindLong(4, entity.getTotalNum());
        stmt.bindLong(5, entity.getWaterIcon());
 
        String waterPercent = entity.getWaterPercent();
        if (waterPercent != null) {
            stmt.bindString(6, waterPercent);
        }
 
        String totalPercent = entity.getTotalPercent();
        if (totalPercent != null) {
            stmt.bindString(7, totalPercent);
        }
 
        String hotPercent = entity.getHotPercent();
        if (hotPercent != null) {
            stmt.bindString(8, hotPercent);
        }
 
        String waterName = entity.getWaterName();
        if (waterName != null) {
            stmt.bindString(9, waterName);
        }
 
        String waterTime = entity.getWaterTime();
        if (waterTime != null) {
            stmt.bindString(10, waterTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so every column is read
        // relative to it rather than from 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TotalTongjiDbEntiry readEntity(Cursor cursor, int offset) {
        // Arguments go to the entity's all-fields constructor in column order, and each nullable
        // column is checked with isNull first so NULL becomes null rather than an empty value.
        TotalTongjiDbEntiry entity = new TotalTongjiDbEntiry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // waterNum
            cursor.getInt(offset + 2), // hotNum
            cursor.getInt(offset + 3), // totalNum
            cursor.getInt(offset + 4), // waterIcon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // waterPercent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // totalPercent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hotPercent
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // waterName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // waterTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TotalTongjiDbEntiry entity, int offset) {
        // Overwrites every field of an existing instance from the row, so after a refresh no field
        // keeps its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWaterNum(cursor.getInt(offset + 1));
        entity.setHotNum(cursor.getInt(offset + 2));
        entity.setTotalNum(cursor.getInt(offset + 3));
        entity.setWaterIcon(cursor.getInt(offset + 4));
        entity.setWaterPercent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTotalPercent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHotPercent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWaterName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWaterTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TotalTongjiDbEntiry entity, long rowId) {
        // Writes the new row id back into the entity, so later updates and deletes of the same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TotalTongjiDbEntiry entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TotalTongjiDbEntiry entity) {
        // An entity with no id is treated as never stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO this entity may be changed in place, which the readEntity
        // overload that fills an existing entity and updateKeyAfterInsert both do.
        return true;
    }
    
}
