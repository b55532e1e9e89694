/*
 * Pairs a date with an integer shift, exposed through two getters.
 */
package com.brivitro.explocker;

public interface ShiftSchedule {

    DateParts getDate();

    int getShift();
}
