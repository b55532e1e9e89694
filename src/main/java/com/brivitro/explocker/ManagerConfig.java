package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * DomainUrlManager's settings: URLs that keep their host (whiteList), the statusCodes that start a
 * check of every line (serviceErrorCodes) or of the escape lines only (gatewayErrorCodes), and
 * whether checks run at all (off until lines are configured).
 */
public class ManagerConfig {
    public final List<String> whiteList = new ArrayList<>();
    public final Set<String> serviceErrorCodes = new HashSet<>();
    public final Set<String> gatewayErrorCodes = new HashSet<>();
    public boolean enabled;

    public List<String> getWhiteList() {
        return whiteList;
    }
}
