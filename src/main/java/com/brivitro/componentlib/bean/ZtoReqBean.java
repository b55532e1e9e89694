/*
 * Empty abstract base type that request beans can extend.
 */
package com.brivitro.componentlib.bean;

public abstract class ZtoReqBean {
}
