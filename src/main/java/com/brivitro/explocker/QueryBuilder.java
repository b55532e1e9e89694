/*
 * Grows SQL from the DAO's select-all statement. Order calls build up one ORDER BY list, limit and
 * offset wait until build, and build freezes the text into a Query whose list() runs it through
 * the DAO's database and cursor loader. buildCount uses none of the order, limit or offset
 * settings.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Builds a query over a DAO's table: order, limit and offset, for a list of entities or a row count.
 */
public class QueryBuilder<T> {
    private final AbstractDao<T, ?> dao;
    /**
     * Each term refers to the table through the alias T, the same alias buildCount declares.
     */
    private final StringBuilder orderBy = new StringBuilder();
    /**
     * Null means not set; the boxed type lets 0 be a real limit.
     */
    private Integer limit;
    private Integer offset;

    public QueryBuilder(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T> orderAsc(ColumnInfo... properties) {
        return order(" ASC", properties);
    }

    public QueryBuilder<T> orderDesc(ColumnInfo... properties) {
        return order(" DESC", properties);
    }

    private QueryBuilder<T> order(String direction, ColumnInfo[] properties) {
        for (ColumnInfo property : properties) {
            // Calls add to earlier ones: orderAsc(a).orderDesc(b) gives T."a" ASC,T."b" DESC, so
            // the first call is the primary sort.
            if (orderBy.length() > 0) orderBy.append(',');
            orderBy.append("T.\"").append(property.columnName).append('"').append(direction);
        }
        return this;
    }

    public QueryBuilder<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    /** Skips that many rows; SQLite takes an offset only with a limit. */
    public QueryBuilder<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public Query<T> build() {
        StringBuilder sql = new StringBuilder(dao.selectAll());
        if (orderBy.length() > 0) sql.append(" ORDER BY ").append(orderBy);
        if (limit != null) {
            // For example, limit(20).offset(40) appends " LIMIT 20 OFFSET 40"; an offset without a
            // limit throws here, not when offset() is called.
            sql.append(" LIMIT ").append((int) limit);
            if (offset != null) sql.append(" OFFSET ").append((int) offset);
        } else if (offset != null) {
            throw new IllegalStateException("Offset cannot be set without limit");
        }
        return new Query<>(dao, sql.toString());
    }

    @NonNull
    public CountQuery<T> buildCount() {
        // The table name is quoted and aliased T, and the count ignores ordering and paging.
        return new CountQuery<>(dao, "SELECT COUNT(*) FROM \"" + dao.config.tablename + "\" T");
    }

    /** A built query: its rows as entities. */
    public static class Query<T> {
        private final AbstractDao<T, ?> dao;
        private final String sql;

        Query(AbstractDao<T, ?> dao, String sql) {
            this.dao = dao;
            this.sql = sql;
        }

        public List<T> list() {
            // Each list() call runs the SQL again with no bind arguments and hands the cursor to
            // loadAllFromCursor.
            return dao.loadAllFromCursor(dao.db.rawQuery(sql, null));
        }
    }
}
