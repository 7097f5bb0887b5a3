/*
 * A span of time of day: a start LocalTime plus a Duration, with the end found by adding the
 * duration on the 24-hour clock, so a span can wrap past midnight (hasCycle). optimizeArray sorts
 * spans by start and sweeps them once, keeping the span still open for merging on top of a stack.
 * Each next span either merges into the top, is dropped inside it, or closes the top and opens a
 * new one.
 */
package com.fenralor.andrey.owlsight.base.models.timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import org.joda.time.Duration;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class DateRange {
    /**
     * Hours, minutes and seconds always print because printZeroAlways comes before them, so 90
     * minutes prints as 1h:30m:0s.
     */
    private final static PeriodFormatter mHoursAndMinutes = new PeriodFormatterBuilder().appendDays().printZeroNever().appendSuffix("d")
            .appendSeparator(":")
            .printZeroAlways()
            .appendHours()
            .appendSuffix("h")
            .appendSeparator(":")
            .appendMinutes()
            .appendSuffix("m")
            .appendSeparator(":")
            .appendSeconds()
            .appendSuffix("s")
            .toFormatter();
    private final Duration mDuration;
    private final LocalTime mFromTime;

    public DateRange(Duration duration, final LocalTime fromTime) {
        mDuration = duration;
        mFromTime = fromTime;
    }

    // Sorts ranges by start time and merges those that overlap or follow each other
    public static List<DateRange> optimizeArray(final List<? extends DateRange> inputArr) {
        // Holds the finished spans with the open one on top; it is also the returned list, in
        // start order from bottom to top.
        final Stack<DateRange> resArr = new Stack<>();
        final List<DateRange> sourceArr = new ArrayList<>(inputArr);

        // Collections.sort is stable, so spans with equal starts keep their input order.
        Collections.sort(sourceArr, (o1, o2) -> {
            if (o1.mFromTime.equals(o2.mFromTime)) {
                return 0;
            }

            return o1.mFromTime.isBefore(o2.mFromTime) ? -1 : 1;
        });


        for (int i = 0; i < sourceArr.size(); i++) {
            if (resArr.isEmpty()) {
                resArr.push(sourceArr.get(i));
                continue;
            }
            // The top is popped, and each branch pushes back what must stay: a merged span, or
            // both spans when the candidate lies past the top.
            DateRange topItem = resArr.pop();
            DateRange candidateItem = sourceArr.get(i);
            DateRange commit = null;

            // With equal starts the longer span wins; on a tie the candidate replaces the top.
            if (topItem.mFromTime.isEqual(candidateItem.mFromTime)) {
                commit = topItem.mDuration.toStandardSeconds().getSeconds() > candidateItem.mDuration.toStandardSeconds().getSeconds()
                        ? topItem
                        : candidateItem;
            } else {
                LocalTime topItemEndTime = topItem.getEndTime();


                if (topItemEndTime.equals(candidateItem.mFromTime) ||
                        candidateItem.mFromTime.getMillisOfDay() - topItemEndTime.getMillisOfDay() == 1000) {

                    // Add candidate item duration to end of top item
                    Duration duration = topItem.mDuration.plus(candidateItem.mDuration);

                    // Example: 10:00:00 for 30m ends at 10:30:00. A candidate at 10:30:01 for 10m
                    // leaves a 1000 ms gap, so the merged span is 30m+10m+1s=40m1s from 10:00:00
                    // and ends at 10:40:01.
                    if (candidateItem.mFromTime.getMillisOfDay() - topItemEndTime.getMillisOfDay() == 1000) {
                        duration = duration.plus(1000);
                    }

                    // Update top item
                    commit = new DateRange(duration, topItem.mFromTime);

                } else if (candidateItem.mFromTime.isAfter(topItemEndTime) && !topItem.hasCycle()) {

                    // Add to array top item
                    resArr.push(topItem);
                    commit = candidateItem;

                } else {

                    // Reached on overlap, or when the top wraps past midnight. In sorted order
                    // every later start then lies after the wrapped end, so such a top can only
                    // absorb or extend candidates.
                    LocalTime candidateItemEndTime = candidateItem.getEndTime();

                    if (candidateItemEndTime.isBefore(topItemEndTime) ||
                            (topItem.hasCycle() && !candidateItem.hasCycle())) {

                        // Do nothing
                        // We skip candidate element and wait third element with bigger endTime than first
                        commit = topItem;

                    } else if (candidateItemEndTime.isAfter(topItemEndTime) ||
                            (!topItem.hasCycle() && candidateItem.hasCycle())) {

                        // Candidate item has later endTime than top item:
                        // extend top item up to the end of candidate item
                        final long startBagDelta = candidateItem.mFromTime.getMillisOfDay() - topItem.mFromTime.getMillisOfDay();
                        // Example: top 10:00 for 1h ends at 11:00, and candidate 10:30 for 1h ends
                        // at 11:30. The delta is 30m, giving 1h30m from 10:00, ending at 11:30.
                        final Duration trimmedBagDuration = candidateItem.mDuration.plus(startBagDelta);
                        commit = new DateRange(trimmedBagDuration, topItem.mFromTime);

                    } else {

                        // Candidate item ends together with top item and lies inside it
                        commit = topItem;

                    }
                }
            }

            if (commit != null) {
                resArr.push(commit);
            }

        }

        return resArr;
    }

    public Period getPeriod() {
        return mDuration.toPeriod();
    }

    public Duration getDuration() {
        return mDuration;
    }

    public LocalTime getFromTime() {
        return mFromTime;
    }

    /**
     * LocalTime arithmetic wraps at midnight: 23:00 plus 2h gives 01:00, and a full 24h comes back
     * to the start.
     */
    public LocalTime getEndTime() {
        return mFromTime.withPeriodAdded(mDuration.toPeriod(), 1);
    }

    /**
     * True when the end wrapped past midnight, as with 23:00 for 2h; a 24h span ends at its own
     * start and reads false.
     */
    public boolean hasCycle() {
        return mFromTime.isAfter(getEndTime());
    }

    @Override
    public String toString() {
        return mFromTime.toString() + "-" + mDuration.toPeriod().toString(mHoursAndMinutes);
    }
}
