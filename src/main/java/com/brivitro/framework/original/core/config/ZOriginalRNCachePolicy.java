package com.brivitro.framework.original.core.config;

/**
 * RN包的使用策略
 */
public enum ZOriginalRNCachePolicy {
    /** 优先用本地包 */
    CachePolicyFirst,
    /** 优先用线上包 */
    NetworkPolicyFirst
}
