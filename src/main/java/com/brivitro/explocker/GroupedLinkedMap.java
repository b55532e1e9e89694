/*
 * Groups values under equal keys, using a HashMap for lookup and a circular doubly linked list
 * with a sentinel head. put adds a value to its key's list and links any new key at the tail. get
 * moves the key to the front and pops its newest value. evict walks from the tail, returns the
 * first value it finds, and drops keys that have emptied. When an incoming key equals one already
 * stored, the incoming key is released.
 */
package com.brivitro.explocker;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends CacheKey2, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> entryMap = new HashMap<>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = entryMap.get(key);
        if (entry == null) {
            // A new entry points to itself, so the unlink below leaves it unchanged before it
            // joins the tail.
            entry = new LinkedEntry<>(key);
            // unlink the entry, then insert it before the head (least recently used end)
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entryMap.put(key, entry);
        } else {
            // The map keeps the key it already stores, so the caller's equal key is handed to
            // release().
            key.release();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        // Values pile up per key, and removeLast later returns the most recently added one first.
        entry.values.add(value);
    }

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> entry = entryMap.get(key);
        if (entry == null) {
            // A miss still creates and links an empty entry, so get returns null and evict unlinks
            // that entry later.
            entry = new LinkedEntry<>(key);
            entryMap.put(key, entry);
        } else {
            key.release();
        }

        // unlink the entry, then insert it right after the head (most recently used end)
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        return entry.removeLast();
    }

    @Nullable
    public V evict() {
        // Example: put(a,1) then put(b,2) leaves b at the tail, so evict returns 2, and the next
        // evict drops b and returns 1.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V result = last.removeLast();
            if (result != null) {
                return result;
            }
            last.prev.next = last.next;
            last.next.prev = last.prev;
            entryMap.remove(last.key);
            last.key.release();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder logString = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        LinkedEntry<K, V> current = head.next;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            logString.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Strips the trailing ", " after the last group.
            logString.delete(logString.length() - 2, logString.length());
        }
        return logString.append(" )").toString();
    }


    public static class LinkedEntry<K, V> {
        public final K key;


        public LinkedEntry<K, V> prev;
        public LinkedEntry<K, V> next;

        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            // The self-loop keeps unlinking valid for a lone entry and for the empty sentinel
            // list.
            prev = next = this;
            this.key = key;
        }

        @Nullable
        public V removeLast() {
            final int valueCount = values != null ? values.size() : 0;
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }

    }
}
