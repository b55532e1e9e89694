/*
 * Pairs a JSBundle cache policy with a local path. isCachePolicyFirst compares by identity against
 * CachePolicyFirst, so a null policy counts as not cache-first.
 */
package com.brivitro.framework.zrn.cache.bean;

/**
 * JSBundle缓存策略
 */
public class RNCachePolicyInfo {
    public RNCachePolicy cachePolicy;
    public String localPath;

    public RNCachePolicyInfo(RNCachePolicy cachePolicy, String localPath) {
        this.cachePolicy = cachePolicy;
        this.localPath = localPath;
    }

    /**
     * 判断是否是缓存优先策略
     * @return true 是缓存优先
     */
    public boolean isCachePolicyFirst() {
        return cachePolicy == RNCachePolicy.CachePolicyFirst;
    }

    @Override
    public String toString() {
        return "RNCachePolicyInfo{" +
                ", cachePolicy=" + cachePolicy +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
