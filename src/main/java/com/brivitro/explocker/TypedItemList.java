/*
 * ArrayList of Resource3. Its Object-typed contains, remove, indexOf and lastIndexOf first test
 * the argument's type. They answer false or -1 for anything else, including null, and pass the
 * rest to the Resource3 overloads, which call ArrayList. size reaches super.size() through
 * getSize.
 */
package com.brivitro.explocker;

import java.util.ArrayList;

public final class TypedItemList extends ArrayList<Resource3> implements Marker18 {
    public TypedItemList(int i) {
        super(i);
    }

    public boolean contains(Resource3 resource3) {
        return super.contains(resource3);
    }

    public boolean remove(Resource3 resource3) {
        return super.remove(resource3);
    }

    public int indexOf(Resource3 resource3) {
        return super.indexOf(resource3);
    }

    public int lastIndexOf(Resource3 resource3) {
        return super.lastIndexOf(resource3);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Resource3)) {
            return false;
        }
        // The cast makes Java choose the Resource3 overload, so this method does not call itself.
        return contains((Resource3) obj);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Resource3)) {
            return false;
        }
        // A call such as remove(Integer.valueOf(0)) lands here, not in removal by index, and
        // returns false without touching the list.
        return remove((Resource3) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Resource3)) {
            return -1;
        }
        return indexOf((Resource3) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Resource3)) {
            return -1;
        }
        return lastIndexOf((Resource3) obj);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
