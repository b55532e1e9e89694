/*
 * Builds a DAO's table description by reflection: TABLENAME is read from the DAO class, and the
 * static ColumnInfo fields of its nested Properties class are placed in an array by ordinal.
 * Column names and primary-key columns are derived from that array. The copy constructor shares
 * these arrays but leaves identityScope null, so each copy gets its own scope only through
 * initIdentityScope.
 */
package com.brivitro.explocker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * What a DAO knows of its table, read once from the DAO class (its TABLENAME and the ColumnInfo
 * fields of its Properties class), and the identity scope of the session using it.
 */
public class DaoConfig implements Cloneable {
    public final Database2 db;
    public final String tablename;
    public final ColumnInfo[] properties;
    public final String[] allColumns;
    public final String[] pkColumns;
    public final ColumnInfo pkProperty;
    public IdentityScope<?, ?> identityScope;

    public DaoConfig(Database2 db, Class<?> daoClass) {
        this.db = db;
        try {
            // get(null) works only for a static field; a missing or non-static TABLENAME ends in
            // the RuntimeException below.
            this.tablename = (String) daoClass.getField("TABLENAME").get(null);
            ColumnInfo[] props = readProperties(daoClass);
            this.properties = props;
            allColumns = new String[props.length];
            List<String> pks = new ArrayList<>();
            ColumnInfo pk = null;
            for (int i = 0; i < props.length; i++) {
                allColumns[i] = props[i].columnName;
                if (props[i].primaryKey) {
                    pks.add(props[i].columnName);
                    pk = props[i];
                }
            }
            pkColumns = pks.toArray(new String[0]);
            // pkProperty is set only for a one-column key: with two key columns pkColumns holds
            // both names and pkProperty is null, and with no key pkColumns is empty and pkProperty
            // null.
            pkProperty = pks.size() == 1 ? pk : null;
        } catch (Exception e) {
            throw new RuntimeException("Could not init DAOConfig", e);
        }
    }

    public DaoConfig(DaoConfig source) {
        db = source.db;
        tablename = source.tablename;
        properties = source.properties;
        allColumns = source.allColumns;
        pkColumns = source.pkColumns;
        pkProperty = source.pkProperty;
    }

    private static ColumnInfo[] readProperties(Class<?> daoClass) throws Exception {
        // Properties is found by its binary name as the class nested in the DAO class.
        Class<?> propertiesClass = Class.forName(daoClass.getName() + "$Properties");
        List<ColumnInfo> list = new ArrayList<>();
        for (Field field : propertiesClass.getDeclaredFields()) {
            // Only static fields whose value is a ColumnInfo are collected; every other field is
            // skipped.
            if ((field.getModifiers() & Modifier.STATIC) != 0 && field.get(null) instanceof ColumnInfo) {
                list.add((ColumnInfo) field.get(null));
            }
        }
        ColumnInfo[] props = new ColumnInfo[list.size()];
        for (ColumnInfo p : list) {
            // Ordinals must fill 0 to n-1 exactly: with three properties, a repeated ordinal fails
            // on its second occurrence because the slot is taken, and ordinal 3 fails as out of
            // range, so no slot can stay empty.
            if (p.ordinal < 0 || p.ordinal >= props.length || props[p.ordinal] != null) {
                throw new IllegalStateException("Bad ordinal " + p.ordinal + " of " + p.name);
            }
            props[p.ordinal] = p;
        }
        return props;
    }

    /** A session with identity (SessionType.Session) keeps one object per row; SessionType.None none. */
    public void initIdentityScope(SessionType type) {
        identityScope = type == SessionType.None ? null : new IdentityScope<Object, Object>();
    }
}
