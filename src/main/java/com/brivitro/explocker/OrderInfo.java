/*
 * Interface for an order element that exposes its related collections, several boolean status
 * flags, a qualified name, metadata and a parent OrderInfo, so instances can be nested under one
 * another.
 */
package com.brivitro.explocker;

import java.util.Collection;

public interface OrderInfo extends CompositeBridge, OrderElement, OrderHolder {
    Collection<HistoryEntry> getHistory();

    Collection<OrderNote> getNotes();

    Collection<OrderItem> getItems();

    Collection<OrderLine> getLines();

    Collection<PaymentRecord> getPayments();

    Collection<OrderRecord> getRecords();

    Collection<OrderRecord> getTracks();

    boolean isActive();

    boolean isClosed();

    boolean isLocked();

    boolean isPaid();

    boolean isReadOnly();

    boolean isValid();

    sr2 getFqName();

    OrderMeta getMeta();

    OrderInfo getParent();
}
