/*
 * Put returns a new tree that shares every untouched subtree with the old one. A node's stored key
 * is an offset from its parent's absolute key, so descending subtracts the current key, and
 * rotations rewrite the offsets of the nodes they move. The size-0 empty node is the leaf sentinel
 * on both sides of each new node, and balance keeps sibling sizes within BALANCE_FACTOR of each
 * other.
 */
package com.brivitro.explocker;

/**
 * Persistent balanced tree map with {@code long} keys. Every node stores its key
 * relative to the key of its parent.
 */
public final class PersistentLongMap<V> {
    public final int size;
    public final long key;
    public final V value;
    public final PersistentLongMap<V> left;
    public final PersistentLongMap<V> right;

    /**
     * For example, with a root keyed 10, put(15, v) goes right and calls right.put(5, v), so the
     * new node stores 5 and its absolute key is 10 + 5.
     */
    public PersistentLongMap<V> put(long key, V value) {
        if (size == 0) {
            // Both children are this empty instance, so the new node has size 1.
            return new PersistentLongMap<V>(key, value, this, this);
        }

        if (key < this.key) {
            // go left
            return balance(left.put(key - this.key, value), right);
        } else if (key > this.key) {
            // go right
            return balance(left, right.put(key - this.key, value));
        } else {
            // we're in
            if (value == this.value) {
                // Returning the same node lets the parent's balance call see identical children
                // and return itself, so an unchanged put copies nothing.
                return this;
            }
            // Only the value changes; key and both subtrees are reused.
            return new PersistentLongMap<V>(key, value, left, right);
        }
    }

    /**
     * Walks the same relative path as put: get(15) on a root keyed 10 calls right.get(5). Returns
     * null when the key is absent.
     */
    public V get(long key) {
        if (size == 0) {
            return null;
        }
        if (key < this.key) {
            // go left
            return left.get(key - this.key);
        } else if (key > this.key) {
            // go right
            return right.get(key - this.key);
        } else {
            // we're in
            return value;
        }
    }

    public PersistentLongMap(long key, V value, PersistentLongMap<V> left, PersistentLongMap<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Size counts nodes, so an empty child contributes 0.
        this.size = left.size + 1 + right.size;
    }

    /**
     * Sentinel with null children; put, get, withKey and balance check size or identity before
     * reading children.
     */
    public PersistentLongMap() {
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
        this.size = 0;
    }

    /**
     * Copies the node with a new relative key when a subtree moves under a different parent. Empty
     * nodes are returned unchanged because their key is never read.
     */
    public final PersistentLongMap<V> withKey(long key) {
        if (size == 0 || key == this.key) {
            return this;
        }

        return new PersistentLongMap<V>(key, value, left, right);
    }

    // Balance factor: a subtree is rotated once it holds this many times the nodes of its sibling.
    private static final int BALANCE_FACTOR = 5;

    /**
     * Rebuilds this node with new children and rotates when one side holds at least BALANCE_FACTOR
     * times the nodes of the other. When both children are the current ones, it returns this.
     */
    public final PersistentLongMap<V> balance(PersistentLongMap<V> newLeft, PersistentLongMap<V> newRight) {
        if (newLeft == left && newRight == right) {
            return this;
        }
        long key = this.key;
        final V value = this.value;
        // With one node or fewer across both children, no rotation is needed. A left of size 2
        // against an empty right satisfies 2 >= 5 * 0, so it rotates.
        if (newLeft.size + newRight.size > 1) {
            PersistentLongMap<V> left;
            PersistentLongMap<V> right;
            PersistentLongMap<V> leftLeft;
            PersistentLongMap<V> leftRight;
            PersistentLongMap<V> rightLeft;
            PersistentLongMap<V> rightRight;
            long rightKey;
            long leftKey;

            if (newLeft.size >= BALANCE_FACTOR * newRight.size) {
                // right-rotate
                left = newLeft.left;
                right = newLeft.right;
                // A single rotation is used while the inner subtree has fewer than twice the nodes
                // of the outer one. Otherwise the inner grandchild is lifted by a double rotation.
                if (right.size < 2 * left.size) {
                    // Keys are relative to the parent, so subtrees that move get their offsets adjusted.
                    leftKey = newLeft.key;
                    // Offsets here: with this key 10, newLeft key -4 and right key 2 (absolute 8),
                    // the new root stores 6, the old root stores 4 (absolute 10), and right
                    // becomes -2 (still absolute 8).
                    return new PersistentLongMap<V>(leftKey + key, newLeft.value, left,
                            new PersistentLongMap<V>(-leftKey, this.value, right.withKey(right.key + leftKey), newRight));
                } else { // need to do big rotation here, don't go crazy
                    leftLeft = right.left;
                    leftRight = right.right;
                    leftKey = right.key;
                    // The new root's absolute key is key + newLeft.key + right.key. newLeft is
                    // stored as -right.key below it, and the old root as -newLeft.key - right.key.
                    // The grandchildren add back the offsets of the parents they leave.
                    return new PersistentLongMap<V>(right.key + newLeft.key + key, right.value,
                            new PersistentLongMap<V>(-leftKey, newLeft.value, left, leftLeft.withKey(leftLeft.key + leftKey)),
                            new PersistentLongMap<V>(-newLeft.key - leftKey, this.value,
                                    leftRight.withKey(leftRight.key + leftKey + newLeft.key), newRight)
                    );
                }
            } else if (newRight.size >= BALANCE_FACTOR * newLeft.size) {
                left = newRight.left;
                right = newRight.right;
                if (left.size < 2 * right.size) {
                    rightKey = newRight.key;
                    // Mirror of the single right rotation: newRight becomes the root, the old root
                    // is stored at -rightKey below it, and its new right child left gains
                    // rightKey.
                    return new PersistentLongMap<V>(key + rightKey, newRight.value,
                            new PersistentLongMap<V>(-rightKey, this.value, newLeft, left.withKey(left.key + rightKey)),
                            right);
                } else { // need to do big rotation here, don't go crazy
                    rightLeft = left.left;
                    rightRight = left.right;
                    rightKey = left.key;
                    // Mirror of the double rotation on the right side, with the same offset
                    // bookkeeping.
                    return new PersistentLongMap<V>(left.key + newRight.key + key, left.value,
                            new PersistentLongMap<V>(-newRight.key - rightKey, this.value, newLeft, rightLeft.withKey(rightLeft.key + rightKey + newRight.key)),
                            new PersistentLongMap<V>(-rightKey, newRight.value,
                                    rightRight.withKey(rightRight.key + rightKey), right)
                    );
                }
            }
        }
        // No rotation applies, so the node keeps its key and value and takes the new children.
        return new PersistentLongMap<V>(key, value, newLeft, newRight);
    }

    /**
     * Shared empty map typed to Object.
     */
    public static final PersistentLongMap<Object> EMPTY = new PersistentLongMap<Object>();
}
