/*
 * Base for SQLite prepared statements. It prepares the SQL on construction, records the column and
 * parameter counts, and collects bound values for batch execution. Values go into an array sized
 * to the parameter count and created on first bind. Dates are converted according to the holder's
 * column type. executeBatch sends the collected values to the database and then resets the batch
 * size.
 */
package com.brivitro.explocker;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;

import org.sqlite.core.DB;

public abstract class PreparedStatementBase extends BaseStatement {
    public int batchSize;
    public int columnCount;
    public int paramCount;

    public PreparedStatementBase(StatementHolder statementHolder, String sql) throws SQLException {
        super(statementHolder);
        this.sql = sql;
        DB db = statementHolder.db;
        db.register(this);

        this.info.pointer = db.prepare(this.handle);
        // The counts are read from the handle only after it has been registered and prepared.
        this.columnCount = db.column_count(this.handle);
        this.paramCount = db.bind_parameter_count(this.handle);
        this.batchSize = 0;
        this.batchValues = null;
        this.offset = 0;
    }

    @Override // java.sql.Statement
    public void clearBatch() throws SQLException {
        super.clearBatch();
        this.batchSize = 0;
    }

    public void bindObject(int i, Object obj) throws SQLException {
        checkOpen();
        if (this.batchValues == null) {
            this.batchValues = new Object[this.paramCount];
        }
        // Parameter indexes are 1-based and shifted by offset, so with offset 0, index 1 lands in
        // slot 0. An index above paramCount minus offset throws ArrayIndexOutOfBoundsException.
        this.batchValues[(this.offset + i) - 1] = obj;
    }

    public void bindDate(int i, Long l, Calendar calendar) throws SQLException {
        ColumnType columnType = this.holder.column;
        int ordinal = columnType.type.ordinal();
        // Ordinal 1 stores text formatted with the column pattern in the calendar's time zone.
        // Ordinal 2 stores a Julian day double: 86,400,000 ms becomes 1.0 + 2440587.5 = 2440588.5.
        // Any other ordinal stores the milliseconds divided by the column's divisor.
        if (ordinal == 1) {
            bindObject(i, DateFormatter.getInstance(columnType.pattern, calendar.getTimeZone()).format(new Date(l.longValue())));
        } else if (ordinal != 2) {
            bindObject(i, new Long(l.longValue() / columnType.getDivisor()));
        } else {
            // Julian day number from epoch milliseconds
            bindObject(i, new Double(((double) l.longValue()) / 8.64E7d + 2.4405875E6d));
        }
    }

    @Override // java.sql.Statement
    public int[] executeBatch() throws SQLException {
        int i = this.batchSize;
        if (i == 0) {
            // An empty batch returns an empty array without calling the database.
            return new int[0];
        }
        try {
            return this.holder.db.batch(this.handle, i, this.batchValues, this.holder.getAutoCommit());
        } finally {
            // Clearing in finally resets batchSize even when the batch call throws, so the next
            // executeBatch starts from zero.
            clearBatch();
        }
    }

    @Override // java.sql.Statement
    public int getUpdateCount() throws SQLException {
        // Returns -1 when there is no handle, the statement is a query, or it is closed. Otherwise
        // it reports the database's change count.
        if (this.handle == 0 || this.isQuery || this.info.closed) {
            return -1;
        }
        return this.holder.db.changes();
    }
}
