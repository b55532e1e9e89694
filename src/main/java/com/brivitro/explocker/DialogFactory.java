package com.brivitro.explocker;

import com.brivitro.componentlib.app.ZtoApp;

/**
 * Makes the settings of the app's common dialogs: the loading dialog of the list screens
 * (ZtoLoadingDialog) shows the loading text.
 */
public class DialogFactory {
    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() {
        return INSTANCE;
    }

    public ParcelableSettings getLoadingMessage() {
        ParcelableSettings.Builder builder = new ParcelableSettings.Builder();
        builder.title = ZtoApp.instance.getString(R.string.vary_loading);
        builder.clipEnabled = false;
        return new ParcelableSettings(builder);
    }

    /**
     * The settings of the app's confirm dialog (common_confirm_dialog): a title, the given message,
     * cancel and OK.
     */
    public ParcelableSettings createWithMessage(int messageRes) {
        ParcelableSettings.Builder builder = new ParcelableSettings.Builder();
        builder.setLayoutRes(R.layout.common_confirm_dialog);
        builder.setWidthRes(R.dimen.default_dialog_width);
        builder.setTitleRes(R.string.wb_dialog_title_tip);
        builder.setContentRes(messageRes);
        builder.setCancelRes(R.string.cancel);
        builder.setConfirmRes(R.string.basic_txt_confirm);
        return new ParcelableSettings(builder);
    }

    /**
     * The settings of the confirm dialog for an action whose message is text given when it is shown
     * (DialogManager2.showDialog with a message): a title, cancel and the action's button.
     */
    public ParcelableSettings createSettings(int actionRes) {
        ParcelableSettings settings = createWithMessage(-1);
        settings.quality = actionRes;
        return settings;
    }

    public ParcelableSettings buildParams(int messageRes) {
        return createWithMessage(messageRes);
    }

    /** Asks before an SMS reminder is sent to the selected parcels' receivers. */
    public ParcelableSettings create() {
        return createWithMessage(R.string.wb_msg_send_urge);
    }

    /** Asks before an SMS reminder is sent to the parcel's receiver. */
    public ParcelableSettings build() {
        return createWithMessage(R.string.wb_msg_send_urge);
    }

    /** Asks before the selected notices are sent again. */
    public ParcelableSettings createSettings() {
        return createWithMessage(R.string.notice_msg_resend);
    }
}
