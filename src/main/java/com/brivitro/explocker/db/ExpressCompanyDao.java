/*
 * Maps ExpressCompany objects to the ex_company table and back. createTable and dropTable issue
 * the DDL. bindValues writes an entity's four fields into statement parameters 1 to 4, readKey and
 * readEntity read the same four columns from a cursor starting at a given offset, and
 * updateKeyAfterInsert copies the new row id into the entity. All of these rely on one column
 * order, row_id, COMPANY_NAME, COMPANY_CODE, COMPANY_IMG_URL, which matches the ordinals in
 * Properties.
 */
package com.brivitro.explocker.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivitro.explocker.Database2;
import com.brivitro.explocker.DatabaseStatement;
import com.brivitro.explocker.SQLiteStatementWrapper;
import com.brivitro.explocker.DaoConfig;
import com.brivitro.explocker.AbstractDao;
import com.brivitro.explocker.ColumnInfo;

/** 
 * DAO for table "ex_company".
*/
public class ExpressCompanyDao extends AbstractDao<ExpressCompany, Long> {

    public static final String TABLENAME = "ex_company";

    /**
     * Properties of entity ExpressCompany, used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the amounts readEntity adds to its offset and, plus one, the bind
         * indexes in bindValues; the boolean is true only for the key column.
         */
        public final static ColumnInfo Row_id = new ColumnInfo(0, Long.class, "row_id", true, "row_id");
        public final static ColumnInfo CompanyName = new ColumnInfo(1, String.class, "companyName", false, "COMPANY_NAME");
        public final static ColumnInfo CompanyCode = new ColumnInfo(2, String.class, "companyCode", false, "COMPANY_CODE");
        public final static ColumnInfo CompanyImgUrl = new ColumnInfo(3, String.class, "companyImgUrl", false, "COMPANY_IMG_URL");
    }


    public ExpressCompanyDao(DaoConfig config) {
        super(config);
    }
    
    public ExpressCompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database2 db, boolean ifNotExists) {
        // AUTOINCREMENT on the INTEGER PRIMARY KEY means a row inserted with a NULL row_id gets an
        // id larger than any used before in this table.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ex_company\" (" + //
                "\"row_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: row_id
                "\"COMPANY_NAME\" TEXT," + // 1: companyName
                "\"COMPANY_CODE\" TEXT," + // 2: companyCode
                "\"COMPANY_IMG_URL\" TEXT" + // 3: companyImgUrl
                ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ex_company\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ExpressCompany entity) {
        // The cast assumes every DatabaseStatement passed here is a SQLiteStatementWrapper,
        // otherwise it throws ClassCastException; binding then goes to the wrapper's underlying
        // platform statement.
        SQLiteStatementWrapper wrapper = (SQLiteStatementWrapper) stmt;
        // Clearing first sets every parameter to NULL, so a field left null on this entity does
        // not pick up a value bound for the previous entity on a reused statement.
        wrapper.delegate.clearBindings();
 
        java.lang.Long row_id = entity.getRow_id();
        // A null row_id leaves parameter 1 NULL, which lets SQLite choose the key on insert.
        if (row_id != null) {
            wrapper.delegate.bindLong(1, row_id);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            wrapper.delegate.bindString(2, companyName);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            wrapper.delegate.bindString(3, companyCode);
        }
 
        String companyImgUrl = entity.getCompanyImgUrl();
        if (companyImgUrl != null) {
            wrapper.delegate.bindString(4, companyImgUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ExpressCompany entity) {
        stmt.clearBindings();
 
        java.lang.Long row_id = entity.getRow_id();
        if (row_id != null) {
            stmt.bindLong(1, row_id);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(2, companyName);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(3, companyCode);
        }
 
        String companyImgUrl = entity.getCompanyImgUrl();
        if (companyImgUrl != null) {
            stmt.bindString(4, companyImgUrl);
        }
    }

    @Override
    public java.lang.Long readKey(Cursor cursor, int offset) {
        // Checked with isNull first, so a NULL key reads as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override 
    public ExpressCompany readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads columns 0 to 3; with offset 4 it reads columns 4 to 7.
        ExpressCompany entity = new ExpressCompany();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override 
    public void readEntity(Cursor cursor, ExpressCompany entity, int offset) {
        // Each column is null-checked, so NULL columns become null fields and stay distinct from
        // empty strings.
        entity.setRow_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompanyImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override 
    public final java.lang.Long updateKeyAfterInsert(ExpressCompany entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; after this, hasKey returns true for
        // the entity.
        entity.setRow_id(rowId);
        return rowId;
    }
    
    @Override
    public java.lang.Long getKey(ExpressCompany entity) {
        // A null entity yields null; hasKey below has no such check and throws
        // NullPointerException on null.
        if(entity != null) {
            return entity.getRow_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExpressCompany entity) {
        return entity.getRow_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
