/*
 * Int constants named for views of a file-list screen with a title bar, back and send controls,
 * file rows, and loading and empty hints; the class holds nothing else.
 */
package com.brivitro.explocker;

public final class ViewIds8 {
	public static final int cl_title_bar =2131296586;
	public static final int img_back =2131296922;
	public static final int img_file_check =2131296933;
	public static final int img_file_icon =2131296934;
	public static final int loading_layout =2131297199;
	public static final int rv_file_list =2131297511;
	public static final int txt_empty_hint =2131298141;
	public static final int txt_file_info =2131298149;
	public static final int txt_file_name =2131298150;
	public static final int txt_loading_hint =2131298163;
	public static final int txt_send =2131298183;
	public static final int txt_title =2131298191;
}
