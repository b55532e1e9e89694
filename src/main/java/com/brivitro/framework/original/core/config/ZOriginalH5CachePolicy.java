package com.brivitro.framework.original.core.config;

/**
 * 离线H5资源的使用策略
 */
public enum ZOriginalH5CachePolicy {
    /** 优先用本地资源 */
    CachePolicyFirst,
    /** 优先用线上资源 */
    NetworkPolicyFirst
}
