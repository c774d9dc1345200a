/*
 * Persists CardDataBeanNO objects in a table of its own whose twelve columns match
 * CardDataBeanDao's layout exactly, through greenDAO's AbstractDao. Positions are shared across
 * the class: property ordinal N is cursor column offset + N in both readEntity forms and bind
 * parameter N + 1 in both bindValues overloads, so Properties, createTable and those four methods
 * change together. Only the _id key (null before insert) and the eight text columns can be NULL;
 * ID, PARENT_ID and LEVEL_TYPE are NOT NULL integers.
 */
package com.galnovel.carchain.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovel.carchain.bean.CardDataBeanNO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARD_DATA_BEAN_NO": area rows (cities) for the area pickers. _id is the local
 * key, ID the area's own id.
 */
public class CardDataBeanNODao extends AbstractDao<CardDataBeanNO, Long> {

    public static final String TABLENAME = "CARD_DATA_BEAN_NO";

    /**
     * Properties of entity CardDataBeanNO, for QueryBuilder and for the column names.
     */
    public static class Properties {
        /**
         * Key property: its true flag makes _id the value greenDAO loads, updates and deletes by,
         * and its lower-case column name sets it apart from the other columns.
         */
        public final static Property _idProperty = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The area's own number, separate from _id; the schema has no UNIQUE constraint, so
         * duplicate ID values are accepted.
         */
        public final static Property IDProperty = new Property(1, int.class, "ID", false, "ID");
        public final static Property NameProperty = new Property(2, String.class, "Name", false, "NAME");
        /**
         * No foreign key backs ParentId, so a value with no matching row is stored without
         * complaint.
         */
        public final static Property ParentIdProperty = new Property(3, int.class, "ParentId", false, "PARENT_ID");
        public final static Property ShortNameProperty = new Property(4, String.class, "ShortName", false, "SHORT_NAME");
        /**
         * Stored as a plain int; the code attaches no range or meaning to it.
         */
        public final static Property LevelTypeProperty = new Property(5, int.class, "LevelType", false, "LEVEL_TYPE");
        public final static Property CityCodeProperty = new Property(6, String.class, "CityCode", false, "CITY_CODE");
        public final static Property ZipCodeProperty = new Property(7, String.class, "ZipCode", false, "ZIP_CODE");
        public final static Property MergerNameProperty = new Property(8, String.class, "MergerName", false, "MERGER_NAME");
        public final static Property lngProperty = new Property(9, String.class, "lng", false, "LNG");
        /**
         * LNG and LAT are text, so SQL comparison on them goes character by character and "10.5"
         * orders before "9.5".
         */
        public final static Property LatProperty = new Property(10, String.class, "Lat", false, "LAT");
        public final static Property PinyinProperty = new Property(11, String.class, "Pinyin", false, "PINYIN");
    }

    public CardDataBeanNODao(DaoConfig config, CarChainDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing table is left as it is.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and the table already exists, execSQL fails instead of
        // skipping the statement.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each column's position here must equal its Properties ordinal, 0 through 11.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_DATA_BEAN_NO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"NAME\" TEXT ," + // 2: Name
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 3: ParentId
                "\"SHORT_NAME\" TEXT ," + // 4: ShortName
                "\"LEVEL_TYPE\" INTEGER NOT NULL ," + // 5: LevelType
                "\"CITY_CODE\" TEXT ," + // 6: CityCode
                "\"ZIP_CODE\" TEXT ," + // 7: ZipCode
                "\"MERGER_NAME\" TEXT ," + // 8: MergerName
                "\"LNG\" TEXT ," + // 9: lng
                "\"LAT\" TEXT ," + // 10: Lat
                "\"PINYIN\" TEXT);"); // 11: Pinyin
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardDataBeanNO entity) {
        // Resetting all parameters to NULL first means the null fields skipped below cannot carry
        // over values bound for a previous entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // Leaving a null _id unbound makes SQLite pick the next key on insert;
        // updateKeyAfterInsert copies it into the entity.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // The three int fields are bound unconditionally; a field never set goes in as 0.
        stmt.bindLong(2, entity.getID());

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        stmt.bindLong(4, entity.getParentId());

        String ShortName = entity.getShortName();
        if (ShortName != null) {
            stmt.bindString(5, ShortName);
        }
        stmt.bindLong(6, entity.getLevelType());

        String CityCode = entity.getCityCode();
        if (CityCode != null) {
            stmt.bindString(7, CityCode);
        }

        String ZipCode = entity.getZipCode();
        if (ZipCode != null) {
            stmt.bindString(8, ZipCode);
        }

        String MergerName = entity.getMergerName();
        if (MergerName != null) {
            stmt.bindString(9, MergerName);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(10, lng);
        }

        String Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindString(11, Lat);
        }

        // Example: a row with Pinyin null and MergerName set binds parameter 9 and leaves
        // parameter 12 NULL.
        String Pinyin = entity.getPinyin();
        if (Pinyin != null) {
            stmt.bindString(12, Pinyin);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CardDataBeanNO entity) {
        // Mirrors the DatabaseStatement overload exactly; if the two drift apart, the stored row
        // depends on which statement type greenDAO used.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getID());

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        stmt.bindLong(4, entity.getParentId());

        String ShortName = entity.getShortName();
        if (ShortName != null) {
            stmt.bindString(5, ShortName);
        }
        stmt.bindLong(6, entity.getLevelType());

        String CityCode = entity.getCityCode();
        if (CityCode != null) {
            stmt.bindString(7, CityCode);
        }

        String ZipCode = entity.getZipCode();
        if (ZipCode != null) {
            stmt.bindString(8, ZipCode);
        }

        String MergerName = entity.getMergerName();
        if (MergerName != null) {
            stmt.bindString(9, MergerName);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(10, lng);
        }

        String Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindString(11, Lat);
        }

        String Pinyin = entity.getPinyin();
        if (Pinyin != null) {
            stmt.bindString(12, Pinyin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column, at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CardDataBeanNO readEntity(Cursor cursor, int offset) {
        // Arguments run in column order 0 to 11. getInt is used unguarded only on the NOT NULL
        // columns, while every nullable column goes through isNull first so that NULL maps to
        // null. With offset 0, ShortName comes from column 4.
        CardDataBeanNO entity = new CardDataBeanNO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.getInt(offset + 3), // ParentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ShortName
            cursor.getInt(offset + 5), // LevelType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CityCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ZipCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // MergerName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lng
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Lat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Pinyin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CardDataBeanNO entity, int offset) {
        // Overwrites every field of an existing object from the row, keeping the same positions as
        // the constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.getInt(offset + 3));
        entity.setShortName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevelType(cursor.getInt(offset + 5));
        entity.setCityCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZipCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMergerName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLng(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPinyin(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(CardDataBeanNO entity, long rowId) {
        // Writing the assigned key into the entity lets later update or delete calls on the same
        // object find this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CardDataBeanNO entity) {
        // Returns null for a null entity rather than throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CardDataBeanNO entity) {
        // Dereferences entity with no null check, so a null argument throws NullPointerException.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows stored rows of this table to be updated.
        return true;
    }
}
