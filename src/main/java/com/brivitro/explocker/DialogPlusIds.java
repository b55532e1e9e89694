/*
 * Six static copies of R.id values for the dialog's outermost, header, content, view, list and
 * footer containers, gathered in one holder so callers need no direct R.id reference.
 */
package com.brivitro.explocker;

public final class DialogPlusIds {

    public static final int dialogplus_content_container = R.id.dialogplus_content_container;
    public static final int dialogplus_footer_container = R.id.dialogplus_footer_container;
    public static final int dialogplus_header_container = R.id.dialogplus_header_container;
    public static final int dialogplus_list = R.id.dialogplus_list;
    public static final int dialogplus_outmost_container = R.id.dialogplus_outmost_container;
    public static final int dialogplus_view_container = R.id.dialogplus_view_container;

}
