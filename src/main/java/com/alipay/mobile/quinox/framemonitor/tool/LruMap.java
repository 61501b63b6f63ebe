/*
 * A map that caps its own size: after each insertion it drops the eldest entry once the limit is
 * passed.
 */
package com.alipay.mobile.quinox.framemonitor.tool;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {

    private final int maxItemCount;

    public LruMap(int maxItemCount) {
        this(maxItemCount, maxItemCount);
    }

    private LruMap(int maxItemCount, int initialCapacity) {
        super(initialCapacity);
        // The public constructor passes equal values, so in practice only a negative limit is
        // rejected here.
        if (maxItemCount < 0 || initialCapacity > maxItemCount) {
            throw new IllegalArgumentException(
                    "maxItemCount = " + maxItemCount + ", initialCapacity = " + initialCapacity);
        }
        this.maxItemCount = maxItemCount;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Runs after each put, so with a limit of 2, putting a, b and c drops a. Order is by
        // insertion, because the super constructor leaves access ordering off and reads do not
        // refresh an entry. A limit of 0 keeps the map empty.
        return size() > maxItemCount;
    }
}
