/*
 * Drives three dialogs under Robolectric: the ZTPDialog built by show, the voice dialog from
 * VoiceInputUntil, and NumberCompletionDialog. Each test records what the dialog's callbacks
 * deliver in a list, then asserts on that list's toString. That one string checks both which
 * callback fired and how many times. After a click whose effect is posted to the main looper, the
 * looper is idled before asserting, so callbacks and dismissals have already run.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivitro.framework.dialog.ZTPDialog;
import com.brivitro.xunfei.voice.VoiceBottomDialog;
import com.brivitro.xunfei.voice.VoiceInputUntil;
import com.iflytek.cloud.RecognizerResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's confirm dialog (framework/dialog ZTPDialog, as the web pages' confirm uses it): it shows its title,
 * message and buttons, and hands back the button pressed; the voice input dialog (xunfei voice, DialogPlus
 * over the screen) hands on what was said.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity to host
     * its dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The positive button appends "ok" and the negative one appends "cancel" to choices. The
     * negative label is a parameter so a test can pass null and see that button hidden.
     */
    private ZTPDialog show(List<String> choices, String negative) {
        ZTPDialog.Builder builder = new ZTPDialog.Builder(activity);
        builder.params.title = "提示";
        builder.params.content = "确定取消这次投递吗？";
        builder.setPositiveButton("确定", dialog -> choices.add("ok"));
        builder.setNegativeButton(negative, dialog -> choices.add("cancel"));
        ZTPDialog dialog = builder.create();
        // Runs the main-looper work queued by create, so the dialog is showing and its views exist
        // when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aConfirmDialogShowsAndReturnsTheChoice() {
        List<String> choices = new ArrayList<>();
        ZTPDialog dialog = show(choices, "取消");

        assertTrue(dialog.getDialog().isShowing());
        View view = dialog.controller.view;
        assertEquals("提示", ((TextView) view.findViewById(ViewIds.dialog_title)).getText().toString());
        assertEquals("确定取消这次投递吗？", ((TextView) view.findViewById(ViewIds.dialog_content)).getText().toString());

        // The negative click, then an idle, must leave exactly one "cancel" in choices and the
        // fragment detached.
        view.findViewById(ViewIds.dialog_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancel]", choices.toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aButtonWithoutTextIsHiddenAndTheOtherOneCloses() {
        List<String> choices = new ArrayList<>();
        ZTPDialog dialog = show(choices, null);
        View view = dialog.controller.view;

        // A null negative label leaves that button GONE, so only the positive one can close the
        // dialog.
        assertEquals(View.GONE, view.findViewById(ViewIds.dialog_negative).getVisibility());
        view.findViewById(ViewIds.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ok]", choices.toString());
        assertFalse(dialog.isAdded());
    }

    /**
     * Builds a recognizer result whose "ws" array holds one "cw" entry per word. For example,
     * said("a", "b") gives {"ls":false,"ws":[{"cw":[{"w":"a"}]},{"cw":[{"w":"b"}]}]}.
     */
    private static RecognizerResult said(String... words) {
        StringBuilder json = new StringBuilder("{\"ls\":false,\"ws\":[");
        for (int i = 0; i < words.length; i++) {
            // A comma goes only before the second and later entries, so the array stays valid
            // JSON.
            json.append(i > 0 ? "," : "").append("{\"cw\":[{\"w\":\"").append(words[i]).append("\"}]}");
        }
        return new RecognizerResult(json.append("]}").toString());
    }

    @Test
    public void theVoiceDialogHandsOnASpokenPhoneNumberAndClosesOnItsButton() {
        List<String> heard = new ArrayList<>();
        VoiceBottomDialog dialog = VoiceInputUntil.showVoiceInputBottomDialog(activity, (handler, text) -> heard.add(text), true);
        View content = activity.findViewById(android.R.id.content);
        assertTrue(dialog.mDialogPlus.isShowing());
        TextView hint = content.findViewById(IdRes3.hintText);
        assertEquals("请说话...", hint.getText().toString());

        // The pieces joined without their punctuation give 138 + 0013 + 8000 = 13800138000, eleven
        // digits, which the listener receives once.
        dialog.onResult(said("138", "，", "0013", "8000", "。"), false);
        assertEquals("[13800138000]", heard.toString());
        // Words that form no number are not handed on, so the count stays at 1 and the hint shows
        // the error text instead.
        dialog.onResult(said("明天", "见"), false);
        assertEquals(1, heard.size());
        assertEquals("您说的电话号码有误", hint.getText().toString());

        // The close button must hide the DialogPlus without any looper idle.
        content.findViewById(IdRes3.closeAi).performClick();
        assertFalse(dialog.mDialogPlus.isShowing());
    }

    @Test
    public void theNumberCompletionDialogsConfirmHandsOnTheNumberAndItsCancelCancels() {
        List<String> answers = new ArrayList<>();
        // With the prefix 138 and suffix 5678 set, typing the middle part 0013 should complete 138
        // + 0013 + 5678 = 13800135678.
        NumberCompletionDialog dialog = new NumberCompletionDialog(activity);
        dialog.viewModel.phonePrefix.set("138");
        dialog.viewModel.phoneSuffix.set("5678");
        dialog.callback = new NumberCompletionDialog.Callback() {
            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onComplete(String phone) {
                answers.add(phone);
            }
        };
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Text is set after show and the idle, once the binding's views exist, and the looper is
        // idled again before the confirm button is read.
        dialog.binding.numberInput.setText("0013");
        shadowOf(Looper.getMainLooper()).idle();
        Button confirm = dialog.binding.confirmButton;
        assertEquals("确定", confirm.getText().toString());
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertEquals("[13800135678]", answers.toString());

        // The same dialog is shown again to try cancel. answers keeps the earlier number, so both
        // entries are expected, in order.
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        Button cancel = dialog.binding.cancelButton;
        assertEquals("取消", cancel.getText().toString());
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        assertEquals("[13800135678, cancel]", answers.toString());
        assertFalse(dialog.isShowing());
    }
}
