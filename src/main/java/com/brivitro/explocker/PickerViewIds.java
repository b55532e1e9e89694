/*
 * Holds int constants for picker-view layout resources, used wherever a layout ID is needed.
 */
package com.brivitro.explocker;

public final class PickerViewIds {

  public final static int layout_basepickerview = 0x7f0c011f;

  public final static int include_pickerview_topbar = 0x7f0c00e3;
  public final static int pickerview_options = 0x7f0c018b;
  public final static int pickerview_time = 0x7f0c018c;
}
