/*
 * Maps KeywordBean objects to rows of KEYWORD_BEAN for greenDAO's AbstractDao, which drives these
 * overrides on insert, update and query. One column order ties everything together: the Property
 * ordinals, the DDL in createTable, the 1-based bind indexes and the 0-based cursor offsets. On
 * insert, bindValues fills the statement, SQLite assigns ROW_ID when none is bound, and
 * updateKeyAfterInsert writes it back to the entity. Reads start at a caller-given offset, so the
 * eight columns may sit anywhere in the cursor row.
 */
package com.galnovel.carchain.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovel.carchain.bean.KeywordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KEYWORD_BEAN": the hot-topic interest tags kept on the device. rowId is the
 * local key, id the server's tag id.
 */
public class KeywordBeanDao extends AbstractDao<KeywordBean, Long> {

    /**
     * Must match the quoted table name used in createTable.
     */
    public static final String TABLENAME = "KEYWORD_BEAN";

    /**
     * Properties of entity KeywordBean, for QueryBuilder and for the column names.
     */
    public static class Properties {
        /**
         * The true flag makes ordinal 0 the primary key; each ordinal equals the column's place in
         * createTable and its cursor offset, and is one less than its bind index, so moving one
         * column means moving it everywhere.
         */
        public final static Property rowIdProperty = new Property(0, Long.class, "rowId", true, "ROW_ID");
        public final static Property idProperty = new Property(1, int.class, "id", false, "ID");
        public final static Property nameProperty = new Property(2, String.class, "name", false, "NAME");
        public final static Property typeProperty = new Property(3, int.class, "type", false, "TYPE");
        public final static Property order_numProperty = new Property(4, int.class, "order_num", false, "ORDER_NUM");
        public final static Property statusProperty = new Property(5, int.class, "status", false, "STATUS");
        public final static Property created_atProperty = new Property(6, int.class, "created_at", false, "CREATED_AT");
        public final static Property update_atProperty = new Property(7, int.class, "update_at", false, "UPDATE_AT");
    }

    public KeywordBeanDao(DaoConfig config, CarChainDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing table is left as it is.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "KEYWORD_BEAN" (...),
        // which does nothing when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ROW_ID and NAME may hold NULL; the rest are NOT NULL to match the entity's int
        // getters. AUTOINCREMENT lets SQLite pick the key when ROW_ID is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"KEYWORD_BEAN\" (" + //
                "\"ROW_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT ," + // 2: name
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 4: order_num
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 6: created_at
                "\"UPDATE_AT\" INTEGER NOT NULL);"); // 7: update_at
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeywordBean entity) {
        // The statement can be reused across entities, and a null rowId or name leaves its slot
        // unbound; clearing first makes that slot NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        if (rowId != null) {
            // A null rowId stays NULL, so SQLite generates the key for a new row.
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getOrder_num());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCreated_at());
        stmt.bindLong(8, entity.getUpdate_at());
    }

    /**
     * Same binding for the framework SQLiteStatement; both overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KeywordBean entity) {
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getOrder_num());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCreated_at());
        stmt.bindLong(8, entity.getUpdate_at());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null for a NULL ROW_ID.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KeywordBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Property ordinal; the nullable rowId and name are
        // checked with isNull, and the int columns are read directly.
        KeywordBean entity = new KeywordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // order_num
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // created_at
            cursor.getInt(offset + 7) // update_at
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KeywordBean entity, int offset) {
        // Refills an instance already held from the same columns rather than creating a new one.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setOrder_num(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setCreated_at(cursor.getInt(offset + 6));
        entity.setUpdate_at(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(KeywordBean entity, long rowId) {
        // Writes SQLite's generated id into the entity, so getKey and hasKey see it afterwards;
        // the returned Long is used as the entity's key.
        entity.setRowId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KeywordBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeywordBean entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException; a bean with no rowId counts as not yet stored.
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows and refill existing entity objects.
        return true;
    }
}
