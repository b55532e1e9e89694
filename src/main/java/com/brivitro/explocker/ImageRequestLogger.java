/*
 * Records one image request's lifecycle into a single shared RequestRecord and forwards it to a
 * StatsReporter. Each callback reads the clock once, stamps that time onto the record's timestamp
 * fields and sets the request identifier. It then calls reportEvent with a numeric code. Submit,
 * failure and release also set the record's outcome and a time, then call reportState. The same
 * record instance is mutated by every callback, so the reporter sees the fields built up by
 * earlier calls as well as the current one.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Animatable;

public class ImageRequestLogger extends qo {
    public final zm mClock;
    public final RequestRecord mEntry;
    public final StatsReporter mReporter;

    public ImageRequestLogger(zm clock, RequestRecord entry, StatsReporter reporter) {
        this.mClock = clock;
        this.mEntry = entry;
        this.mReporter = reporter;
    }

    @Override
    public void onFailure(String identifier, Throwable throwable) {
        // One clock reading serves both reports, so the event and the state carry the same time.
        long now = this.mClock.now();
        RequestRecord requestRecord = this.mEntry;
        requestRecord.failureTime = now;
        requestRecord.requestId = identifier;
        this.mReporter.reportEvent(requestRecord, 5);
        RequestRecord requestRecord2 = this.mEntry;
        requestRecord2.outcome = 2;
        requestRecord2.finishTime = now;
        this.mReporter.reportState(requestRecord2, 2);
    }

    @Override
    public void onFinalImageSet(String identifier, Object imageInfo, Animatable anim) {
        // The image info must be a Dimensioned, or the cast throws ClassCastException.
        Dimensioned image = (Dimensioned) imageInfo;
        long now = this.mClock.now();
        RequestRecord requestRecord = this.mEntry;
        requestRecord.finalTime = now;
        requestRecord.lastImageTime = now;
        requestRecord.requestId = identifier;
        requestRecord.image = image;
        this.mReporter.reportEvent(requestRecord, 3);
    }

    @Override
    public void onIntermediateImageSet(String identifier, Object imageInfo) {
        Dimensioned image = (Dimensioned) imageInfo;
        long now = this.mClock.now();
        RequestRecord requestRecord = this.mEntry;
        requestRecord.intermediateTime = now;
        requestRecord.requestId = identifier;
        requestRecord.image = image;
        this.mReporter.reportEvent(requestRecord, 2);
    }

    @Override
    public void onRelease(String identifier) {
        // The superclass release handling runs before any of this class's bookkeeping.
        super.onRelease(identifier);
        long now = this.mClock.now();
        RequestRecord requestRecord = this.mEntry;
        int i = requestRecord.state;
        // The release event is only reported when the record's state is neither 3 nor 5. Outcome 2
        // and finishTime are written and reported in every case, for example after a failure that
        // already reported outcome 2.
        if (i != 3 && i != 5) {
            requestRecord.releaseTime = now;
            requestRecord.requestId = identifier;
            this.mReporter.reportEvent(requestRecord, 4);
        }
        RequestRecord requestRecord2 = this.mEntry;
        requestRecord2.outcome = 2;
        requestRecord2.finishTime = now;
        this.mReporter.reportState(requestRecord2, 2);
    }

    @Override
    public void onSubmit(String identifier, Object callerContext) {
        long now = this.mClock.now();
        RequestRecord requestRecord = this.mEntry;
        requestRecord.submitTime = now;
        requestRecord.requestId = identifier;
        requestRecord.callerContext = callerContext;
        this.mReporter.reportEvent(requestRecord, 0);
        RequestRecord requestRecord2 = this.mEntry;
        requestRecord2.outcome = 1;
        requestRecord2.statusTime = now;
        this.mReporter.reportState(requestRecord2, 1);
    }
}
