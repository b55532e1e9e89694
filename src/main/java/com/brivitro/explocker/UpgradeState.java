package com.brivitro.explocker;

/**
 * The upgrade package's downloader (UpgradeManager.upgradeState); IDLE is the one the manager
 * starts with, holding no running call.
 */
public class UpgradeState extends Downloader {

    public static final UpgradeState IDLE = new UpgradeState();
}
