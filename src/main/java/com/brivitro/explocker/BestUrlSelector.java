/*
 * Times gateway lines and, once every probe of a round has reported back, picks the fastest one.
 * Each probe of a round gets its own selector, but all of them share one counter, so only the call
 * that brings the count up to the total goes on to choose a line. Under the manager's lock, a
 * normal line wins over an escape line. The probe time -1 marks a line as failed and keeps it out
 * of the choice. Choosing a normal line stops the speed-test scheduler's executor, while choosing
 * an escape line, or finding no usable line, enters offline mode. Every path ends by clearing the
 * manager's checking flag, which lets the next round start.
 */
package com.brivitro.explocker;

import com.welretro.netswitch.db.bean.DomainUrlBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class BestUrlSelector extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Shared by every selector of one round; checkNetSpeed creates it fresh at zero for each
     * round.
     */
    public final AtomicInteger handlingCount;
    /**
     * The number of probes started in the round, counted after any filtering to escape lines.
     */
    public final int handleTotalCount;
    public final DomainUrlManager manager;
    /**
     * True when the round probed only the non-normal lines, so a normal line can't be chosen.
     */
    public final boolean onlyCheckEscape;

    public BestUrlSelector(AtomicInteger handlingCount, int handleTotalCount, DomainUrlManager manager, boolean onlyCheckEscape) {
        // Kotlin Lambda takes the function's arity; this one takes no arguments.
        super(0);
        this.handlingCount = handlingCount;
        this.handleTotalCount = handleTotalCount;
        this.manager = manager;
        this.onlyCheckEscape = onlyCheckEscape;
    }

    @Override
    public Unit invoke() {
        selectBest();
        return Unit.INSTANCE;
    }

    /**
     * 所有线路检测结束后，选出耗时最短的线路
     */
    public final void selectBest() {
        // The atomic increment makes exactly one caller see the total. For example, with 3 probes
        // the first two calls see 1 and 2 and return, and the third sees 3 and selects.
        if (this.handlingCount.incrementAndGet() >= this.handleTotalCount) {
            DomainUrlManager urlManager = this.manager;
            Iterable<DomainUrlBean> pendingUrls = urlManager.pendingUrls;
            boolean onlyCheckEscape = this.onlyCheckEscape;
            // Locks the same monitor as the synchronized checkNetSpeed, so choosing a line and
            // starting a round never interleave.
            synchronized(urlManager) {
                List<DomainUrlBean> regularUrls = new ArrayList<>();
                Iterator<DomainUrlBean> candidates = pendingUrls.iterator();
                DomainUrlBean netBean;
                while(candidates.hasNext()) {
                    netBean = candidates.next();
                    // SpeedTestCallback writes -1 on failure, so only normal lines that answered
                    // are candidates.
                    if (netBean.getType() == DomainUrlBean.Companion.getLINE_NORMAL() && netBean.getConsumeTime() != -1L) {
                        regularUrls.add(netBean);
                    }
                }
                Iterator<DomainUrlBean> iterator = regularUrls.iterator();
                DomainUrlBean globalOptimalRegular;
                if (!iterator.hasNext()) {
                    globalOptimalRegular = null;
                } else {
                    // Minimum search by consumeTime; the strict comparison keeps the earliest on
                    // ties. For times 120, 80, 80 the first 80 wins.
                    DomainUrlBean minElem = iterator.next();
                    if (iterator.hasNext()) {
                        long minValue = minElem.getConsumeTime();
                        do {
                            DomainUrlBean it = iterator.next();
                            long consumeTime = it.getConsumeTime();
                            if (minValue > consumeTime) {
                                minElem = it;
                                minValue = consumeTime;
                            }
                        } while(iterator.hasNext());
                    }
                    globalOptimalRegular = minElem;
                }

                List<DomainUrlBean> escapeUrls = new ArrayList<>();
                Iterator<DomainUrlBean> escapeCandidates = pendingUrls.iterator();
                DomainUrlBean dbean;
                while(escapeCandidates.hasNext()) {
                    dbean = escapeCandidates.next();
                    // Same filter and minimum search as above, for escape lines.
                    if (dbean.getType() == DomainUrlBean.Companion.getLINE_ESCAPE() && dbean.getConsumeTime() != -1L) {
                        escapeUrls.add(dbean);
                    }
                }
                Iterator<DomainUrlBean> escapeUrlIterator = escapeUrls.iterator();
                DomainUrlBean globalOptimalEscape;
                if (!escapeUrlIterator.hasNext()) {
                    globalOptimalEscape = null;
                } else {
                    DomainUrlBean minElem = escapeUrlIterator.next();
                    if (escapeUrlIterator.hasNext()) {
                        long minValue = minElem.getConsumeTime();
                        do {
                            DomainUrlBean it = escapeUrlIterator.next();
                            long consumeTime = it.getConsumeTime();
                            if (minValue > consumeTime) {
                                minElem = it;
                                minValue = consumeTime;
                            }
                        } while(escapeUrlIterator.hasNext());
                    }
                    globalOptimalEscape = minElem;
                }

                // In an escape-only round offline mode is entered whether or not an escape line
                // answered.
                if (onlyCheckEscape) {
                    if (globalOptimalEscape!=null) {
                        Logger.log("DomainUrlManager",KotlinIntrinsics.stringPlus("选中逃生线路", globalOptimalEscape.getGatewayUrl()));
                        urlManager.selectUrl(globalOptimalEscape);
                    } else {
                        Logger.log("DomainUrlManager","所有线路不可用-离线模式");
                    }
                    SpeedTestScheduler.Companion.getInstance().enterOfflineMode();
                } else if (globalOptimalRegular!=null) {
                    Logger.log("DomainUrlManager",KotlinIntrinsics.stringPlus("选中常规线路", globalOptimalRegular.getGatewayUrl()));
                    urlManager.selectUrl(globalOptimalRegular);
                    SpeedTestScheduler scheduler = SpeedTestScheduler.Companion.getInstance();
                    ScheduledExecutorService executor = scheduler.executor;
                    if (executor != null) {
                        executor.shutdownNow();
                    }
                    scheduler.executor = null;
                } else if (globalOptimalEscape!=null) {
                    Logger.log("DomainUrlManager",KotlinIntrinsics.stringPlus("选中逃生线路", globalOptimalEscape.getGatewayUrl()));
                    urlManager.selectUrl(globalOptimalEscape);
                    SpeedTestScheduler.Companion.getInstance().enterOfflineMode();
                } else {
                    Logger.log("DomainUrlManager","所有线路不可用-离线模式");
                    SpeedTestScheduler.Companion.getInstance().enterOfflineMode();
                }
                // Without this reset every later checkNetSpeed call would log that data is being
                // handled and do nothing.
                urlManager.checking = false;
            }
        }
    }
}
