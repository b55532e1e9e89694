package com.brivitro.explocker

import android.content.Context

/**
 * Builds the settings of a screen's confirm dialogs (basic_dialog_ok_cancel): the prompt to
 * finish verification before the lockers can be used, and the prompt to end a store cooperation.
 * The screens reach a helper for their context through several holders; each gives a new one.
 */
class ActivityHelper(val context: Context) {

    /** Gives the helper for a context. */
    class Holder {
        fun getInstance(context: Context): ActivityHelper = ActivityHelper(context)

        fun getValue(context: Context): ActivityHelper = ActivityHelper(context)
    }

    companion object {
        @JvmField
        val instance = Holder()

        @JvmField
        val lazyHelper = Holder()

        @JvmField
        val instanceHolder = Holder()

        @JvmStatic
        fun getInstance(context: Context): ActivityHelper = ActivityHelper(context)

        @JvmStatic
        fun helperFactory(context: Context): ActivityHelper = ActivityHelper(context)

        @JvmStatic
        fun from(context: Context): ActivityHelper = ActivityHelper(context)
    }

    /**
     * The verification prompt: with realNameMissing the user is sent to real-name verification,
     * otherwise to salesman verification.
     */
    fun buildConfig(realNameMissing: Boolean): ParcelableSettings {
        val builder = okCancel()
        if (realNameMissing) {
            builder.titleRes = R.string.user_verification_title
            builder.contentRes = R.string.cert_dialog_real_name_content
            builder.confirmRes = R.string.user_authenticate
        } else {
            builder.titleRes = R.string.user_verification_salesman_info_title
            builder.contentRes = R.string.cert_dialog_salesman_content
            builder.confirmRes = R.string.user_audit_goto_verification_salesman
        }
        return ParcelableSettings(builder)
    }

    fun configFor(realNameMissing: Boolean): ParcelableSettings = buildConfig(realNameMissing)

    fun buildDialogConfig(realNameMissing: Boolean): ParcelableSettings = buildConfig(realNameMissing)

    /** The prompt to end a store cooperation; the dialog adds the store's name to its message. */
    fun settings(): ParcelableSettings {
        val builder = okCancel()
        builder.titleRes = R.string.store_termination_cooperation
        builder.confirmRes = R.string.basic_txt_confirm
        return ParcelableSettings(builder)
    }

    fun getDialogConfig(): ParcelableSettings = settings()

    private fun okCancel(): ParcelableSettings.Builder {
        val builder = ParcelableSettings.Builder()
        builder.layoutRes = R.layout.basic_dialog_ok_cancel
        builder.widthRes = R.dimen.default_dialog_width
        builder.cancelRes = R.string.basic_txt_cancel_acquire
        builder.cancelable = true
        return builder
    }
}
