package com.brivitro.explocker;

/**
 * The upgrade manager's configuration (UpgradeManager3.config); nothing sets or reads it.
 */
public class UpgradeConfig {
}
