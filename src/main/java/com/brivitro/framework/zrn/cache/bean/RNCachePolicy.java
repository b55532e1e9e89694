package com.brivitro.framework.zrn.cache.bean;

/**
 * JSBundle的使用策略
 */
public enum RNCachePolicy {
    /** 优先用本地包 */
    CachePolicyFirst,
    /** 优先用线上包 */
    NetworkPolicyFirst
}
