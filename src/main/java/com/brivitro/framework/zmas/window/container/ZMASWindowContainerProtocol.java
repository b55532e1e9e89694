/*
 * Implementers supply one string, their module id, through a single method.
 */
package com.brivitro.framework.zmas.window.container;

/**
 * 容器注册到ZMASWindow时提供的信息
 */
public interface ZMASWindowContainerProtocol {
    String getModuleId();
}
