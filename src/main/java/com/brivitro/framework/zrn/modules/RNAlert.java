/*
 * Exposes to JavaScript, as ZRNAlert, a show method that opens a modal dialog with one or two
 * buttons and an optional column of text inputs. show(params) picks the host activity and
 * dispatches on the "type" key. Both dialog builders fill in the title, message and buttons from a
 * "titles" array and make the dialog non-cancelable. The input variant builds its fields with
 * createMessageView; on each click it reads them back with getInputs and reports through
 * onCallback.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.explocker.BaseDialog2;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zrn.R;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.react.ZRNActivityManager;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

public class RNAlert extends LegoRNJavaModule {

    public RNAlert(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNAlert";
    }

    @ReactMethod
    public void show(ReadableMap params, final Callback callback) {
        ZRNLog.d("RNAlert, show params=" + ReadableMapUtil.toJson(params));
        if (params == null) {
            return;
        }
        // showTop switches from the module's current activity to the one ZRNActivityManager
        // tracks. Either source may be null, which ends the call without a callback.
        boolean showTop = ReadableMapUtil.getBoolean(params, "showTop", false);
        Activity activity = getCurrentActivity();
        if (showTop) {
            activity = ZRNActivityManager.INSTANCE.currentActivity();
        }
        if (activity == null) {
            return;
        }
        String type = ReadableMapUtil.getString(params, "type");
        // Only the exact value "text" selects the input dialog; a missing or other type shows the
        // plain alert.
        if (TextUtils.equals(type, "text")) {
            showWithInput(activity, params, callback);
        } else {
            show(activity, params, callback);
        }
    }

    /**
     * Turns the "titles" array into buttons. With two entries, index 0 becomes the negative button
     * and index 1 the positive one, reported as buttonIndex 0 and 1. With one entry, the sole
     * positive button reports buttonIndex 0. Any other size, or no array, is logged and no button
     * is set here.
     */
    public void show(@NonNull final Context context, @NonNull ReadableMap params, final Callback callback) {
        ZTPDialog.Builder builder = new ZTPDialog.Builder(context);
        String title = ReadableMapUtil.getString(params, "title");
        builder.params.titleText = title;
        String message = ReadableMapUtil.getString(params, "message");
        builder.params.contentText = message;
        ReadableArray titles = params.getArray("titles");
        if (titles != null) {
            if (titles.size() == 2) {
                final String negativeTitle = titles.getString(0);
                // The negative button is wired through params fields directly, while the positive
                // one goes through setPositiveButton; both report to the same callback.
                builder.params.negativeListener = new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        WritableMap map = Arguments.createMap();
                        map.putInt("buttonIndex", 0);
                        map.putString("title", negativeTitle);
                        if (callback != null) {
                            callback.invoke(map);
                        }
                    }
                };
                builder.params.negativeText = negativeTitle;
                String positiveTitle = titles.getString(1);
                builder.setPositiveButton(positiveTitle, new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        WritableMap map = Arguments.createMap();
                        map.putInt("buttonIndex", 1);
                        map.putString("title", positiveTitle);
                        if (callback != null) {
                            callback.invoke(map);
                        }
                    }
                });
            } else if (titles.size() == 1) {
                final String positiveTitle = titles.getString(0);
                builder.setPositiveButton(positiveTitle, new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        WritableMap map = Arguments.createMap();
                        map.putInt("buttonIndex", 0);
                        map.putString("title", positiveTitle);
                        if (callback != null) {
                            callback.invoke(map);
                        }
                    }
                });
            } else {
                ZRNLog.e("RNAlert, show titles size != 1 or != 2");
            }
        } else {
            ZRNLog.e("RNAlert, show not titles array");
        }
        // Back presses and outside touches can't dismiss the dialog, so a button click is the only
        // path that reaches the callback.
        builder.params.cancelable = false;
        builder.params.canceledOnTouchOutside = false;
        builder.create();
    }

    /**
     * Uses the same button rules as the plain overload. Each click first hides the soft keyboard,
     * then sends the input values along with the button index and title.
     */
    public void showWithInput(@NonNull final Context context, @NonNull ReadableMap params, final Callback callback) {
        ZTPDialog.Builder builder = new ZTPDialog.Builder(context);
        String title = ReadableMapUtil.getString(params, "title");
        builder.params.titleText = title;
        String message = ReadableMapUtil.getString(params, "message");
        builder.params.contentText = message;
        // Stays null when params carry no "inputs" array; getInputs then yields an empty array, so
        // callbacks still include an empty inputs list.
        final LinearLayout messageView;
        final ReadableArray inputs = params.getArray("inputs");
        if (inputs != null) {
            messageView = createMessageView(context, inputs);
        } else {
            messageView = null;
        }
        if (messageView != null) {
            builder.params.customView = messageView;
        }
        ReadableArray titles = params.getArray("titles");
        if (titles != null) {
            if (titles.size() == 2) {
                final String negativeTitle = titles.getString(0);
                builder.params.negativeListener = new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        // The cast holds because show(params) passes only an Activity here; a
                        // direct caller must also pass an Activity.
                        BridgeUtil.hideSoftKeyboard((Activity) context);
                        onCallback(0, negativeTitle, getInputs(messageView), callback);
                    }
                };
                builder.params.negativeText = negativeTitle;
                final String positiveTitle = titles.getString(1);
                builder.setPositiveButton(positiveTitle, new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        BridgeUtil.hideSoftKeyboard((Activity) context);
                        onCallback(1, positiveTitle, getInputs(messageView), callback);
                    }
                });
            } else if (titles.size() == 1) {
                final String positiveTitle = titles.getString(0);
                builder.setPositiveButton(positiveTitle, new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        BridgeUtil.hideSoftKeyboard((Activity) context);
                        onCallback(0, positiveTitle, getInputs(messageView), callback);
                    }
                });
            } else {
                ZRNLog.e("RNAlert, show titles size != 1 or != 2");
            }
        } else {
            ZRNLog.e("RNAlert, show not titles array");
        }
        builder.params.cancelable = false;
        builder.params.canceledOnTouchOutside = false;
        builder.create();
    }

    @NonNull
    public LinearLayout createMessageView(@NonNull Context context, @NonNull ReadableArray inputs) {
        LinearLayout messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < inputs.size(); i++) {
            ReadableMap input = inputs.getMap(i);
            if (input == null) {
                continue;
            }
            EditText editText = new EditText(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BridgeUtil.dpToPx(40.0F));
            editText.setLayoutParams(params);
            String placeholder = ReadableMapUtil.getString(input, "placeholder");
            editText.setHint(placeholder);
            editText.setTextColor(BridgeUtil.getColorSafe(R.color.dialog_content));
            editText.setTextSize(16);
            // 去掉EditText的下划线
            editText.setBackground(null);
            // secure true masks the typed text; otherwise the visible-password variation keeps the
            // text shown as typed.
            boolean secure = ReadableMapUtil.getBoolean(input, "secure", false);
            if (secure) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            messageView.addView(editText);
        }
        return messageView;
    }

    /**
     * Builds the single result map that JavaScript receives from the input dialog; the inputs
     * array is attached as given and may be empty.
     */
    public void onCallback(int index, String title, ReadableArray inputs, Callback callback) {
        WritableMap map = Arguments.createMap();
        map.putInt("buttonIndex", index);
        map.putString("title", title);
        map.putArray("inputs", inputs);
        if (callback != null) {
            callback.invoke(map);
        }
    }

    @NonNull
    public ReadableArray getInputs(@Nullable LinearLayout messageView) {
        WritableArray inputs = Arguments.createArray();
        if (messageView != null) {
            for (int i = 0; i < messageView.getChildCount(); i++) {
                View child = messageView.getChildAt(i);
                if (child instanceof EditText) {
                    if (child.getVisibility() == View.VISIBLE) {
                        // A failure reading one field is logged and that field is left out, which
                        // shifts later values down one index.
                        try {
                            String value = ((EditText) child).getText().toString();
                            inputs.pushString(value.trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return inputs;
    }
}
