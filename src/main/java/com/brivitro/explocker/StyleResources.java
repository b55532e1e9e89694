/*
 * Holds int constants under style-like names. The class is final and exposes only static fields,
 * so callers read the values directly and never need an instance.
 */
package com.brivitro.explocker;

public final class StyleResources {
  public static final int ActionSheetDialogAnimation = 2131951616;
  /**
   * Unlike the others, this field has no initializer here, so it is not a compile-time constant.
   * It cannot serve as a switch case label, and each read goes through this class rather than
   * being inlined into callers.
   */
  public static final int ActionSheetDialogStyle;
  public static final int AlertDialogStyle = 2131951620;
  public static final int AppBaseTheme = 2131951630;
  public static final int AppTheme = 2131951632;
  public static final int TextAppearance_Compat_Notification = 2131952046;
  public static final int TextAppearance_Compat_Notification_Info = 2131952047;
  public static final int TextAppearance_Compat_Notification_Info_Media = 2131952048;
  public static final int TextAppearance_Compat_Notification_Line2 = 2131952049;
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952050;
  public static final int TextAppearance_Compat_Notification_Media = 2131952051;
  public static final int TextAppearance_Compat_Notification_Time = 2131952052;
  public static final int TextAppearance_Compat_Notification_Time_Media = 2131952053;
  public static final int TextAppearance_Compat_Notification_Title = 2131952054;
  public static final int TextAppearance_Compat_Notification_Title_Media = 2131952055;
  public static final int Widget_Compat_NotificationActionContainer = 2131952303;
  public static final int Widget_Compat_NotificationActionText = 2131952304;
  public static final int Widget_Support_CoordinatorLayout = 2131952435;

  static {
    // Runs once during class initialization, which any first read of a static field triggers, so
    // callers never see the default zero.
    ActionSheetDialogStyle = 2131951617;
  }
}
