/*
 * Tests the ZMAS tools against the test server: feedback with a screenshot and logs, the
 * screenshot float, the debug panel, tracked events, crashes and web errors, the window API and
 * the React Native package config. JUnit runs the tests in name order. setUp points ZMAS's
 * process-wide managers at this test's Application and the server, refreshes the switch config and
 * waits until the cat upload host is the server's. waitFor polls a condition while idling the main
 * looper and fails with a summary of the cat and upload state; next builds the screen that was
 * last started; logged and find read files and view trees for the checks.
 */
package com.brivitro.framework.zmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.brivitro.framework.zmas.window.api.response.ZMASAlertResult;
import com.brivitro.framework.zmas.window.protocol.ZMASCallProtocol;
import com.brivitro.framework.zmas.window.result.ZMASWindowResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import android.os.Build;
import com.brivitro.explocker.JsonUtils;
import com.brivitro.framework.original.ZOriginal;
import com.brivitro.framework.original.core.config.ZOriginConfig;
import com.brivitro.framework.zmas.crash.utils.GsonUtil;
import com.brivitro.framework.zmas.window.ZMASWindow;
import com.brivitro.framework.zmas.window.api.response.ZMASDeviceInfoResult;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;
import com.brivitro.framework.zmas.window.data.ZMASWindowRequestBean;
import com.brivitro.framework.zmas.window.result.ZMASWindowSyncResult;
import com.prirato.trnlib.trouter.entity.TRouterPageEntity;
import java.util.HashMap;
import java.util.List;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.cat.db.TrackDatabase;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.config.ZMASConfig;
import com.brivitro.framework.zmas.debug.ZDebugModuleActivity;
import com.brivitro.framework.zmas.debug.tools.AppInfoActivity;
import com.brivitro.framework.zmas.debug.tools.AppLogActivity;
import com.brivitro.framework.zmas.debug.tools.AppLogView;
import com.brivitro.framework.zmas.feedback.FeedBackActivity;
import com.brivitro.framework.zmas.feedback.FeedBackManager;
import com.brivitro.framework.zmas.manager.task.ForegroundListener;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import com.brivitro.router.ZRouterManager;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.App;
import standin.StandInServer;

/**
 * The ZMAS tools against the stand-in server: feedback with a screenshot, the debug panel's app
 * info and logs, a tracked event and a crash record stored and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ZmasJobsTest {
    /**
     * Started fresh on a free port in setUp and stopped in tearDown.
     */
    StandInServer server;
    /**
     * This test's Application, handed to the managers that kept an earlier one.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port.
        server = StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // The app started ZMAS (TxRNInitialization, through ZOriginal.load) once for the process.
        // ZMAS keeps the first application it was given; each test here has its own.
        ApplicationManager.getInstance().initApplication(app);
        // The router is pointed at this test's Application too, as the debug panel and feedback
        // screens start through the app.
        ZRouterManager.init(app);
        AppActivityLifeCycleListener.getInstance().init(app);
        // ZMAS's hosts are set to the server before the config refresh, so the refresh asks the
        // server.
        App.pointZmasAt(server);
        // as on each return to the foreground: the SDK config of the stand-in
        ZMASConfigManager.getInstance().refreshSwitchConfig();
        // The refresh answers on another thread; the test only proceeds once the upload host reads
        // server origin + /cat/upload.
        waitFor(() -> (server.origin() + "/cat/upload").equals(ZMASConfigManager.getInstance().catUploadHost()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times, 10 ms apart, so about five seconds, idling the main looper each time
     * so posted answers run.
     */
    void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the message shows whether cat is on, the upload host, how many tracks are
        // stored and which server tables exist.
        assertTrue("timed out: cat " + ZMASManager.getInstance().isEnableCat() + " " + ZMASConfigManager.getInstance().catUploadHost()
                + " stored " + TrackDatabase.getInstance().count() + " server " + server.db.tables.keySet(), done.call());
    }

    <T extends Activity> T next(Class<T> type) {
        // Takes the next start recorded on the Application, so screens started with the app as
        // context are found.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the recorded intent, so it sees the same extras the app sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads every file under dir, descending into folders, and joins their text as UTF-8; a
     * missing folder gives an empty string.
     */
    static String logged(File dir) throws IOException {
        StringBuilder text = new StringBuilder();
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            text.append(file.isDirectory() ? logged(file) : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    /**
     * Depth first: the view itself, then each child in order; returns the first match or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The feedback screen opened with a screenshot, its text and first type filled in, and 提交 pressed: its confirm dialog. */
    private ZTPDialog submittedFeedback() throws Exception {
        // A 40 by 60 PNG written to the cache folder serves as the screenshot.
        File shot = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, FeedBackActivity.class).putExtra(FeedBackActivity.SCREEN_SHOT_IMAGE_PATH, shot.getPath());
        // The screenshot path goes in through the extra that the feedback screen reads.
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.etOpinion)).setText("投递后柜门没有关上");
        RecyclerView types = screen.findViewById(R.id.rvOpinionType);
        // Measured and laid out by hand so the list creates its item views; without it
        // getChildAt(0) is null.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // Tapping the first item picks the first feedback type.
        types.getChildAt(0).findViewById(R.id.tvOpinionType).performClick();
        screen.findViewById(R.id.tvSubmit).performClick();
        // Lets the confirm dialog get added to the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment that is a ZTPDialog; get fails the test if none is shown.
        return (ZTPDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ZTPDialog).findFirst().get();
    }

    @Test
    public void feedbackWithTextAndAScreenshotReachesTheServer() throws Exception {
        // an earlier day's log, which the feedback's log upload sends along
        File oldLog = new File(app.getFilesDir(), "zmas/log/default/20200101000000.log");
        // The log folder may not exist yet, so it is made first.
        oldLog.getParentFile().mkdirs();
        Files.write(oldLog.toPath(), "昨日投递日志".getBytes(StandardCharsets.UTF_8));
        // 确定是否提交？ -> 提交
        ZTPDialog confirm = submittedFeedback();
        assertEquals("确定是否提交？", confirm.controller.contentText.getText().toString());
        // Confirming starts compression and upload, which the waits below follow.
        confirm.controller.positiveButton.performClick();

        // One feedback record, with its description and a screenshot URL that matches an uploaded
        // file record.
        waitFor(() -> server.db.table("feedbacks").size() == 1);
        JsonObject sent = server.db.table("feedbacks").get(0);
        assertEquals("投递后柜门没有关上", sent.get("desc").getAsString());
        assertTrue(sent.get("urls").getAsString(), server.db.find("zmasFiles", "url", sent.get("urls").getAsString()) != null);
        // The earlier day's log is uploaded too, under a name containing its timestamp.
        waitFor(() -> server.db.table("zmasFiles").toString().contains("_20200101000000"));
    }

    @Test
    public void feedbackClosedWhileItsScreenshotIsCompressedLeavesNothingBehind() throws Exception {
        ZTPDialog confirm = submittedFeedback();
        // The dialog's screen, kept so it can be closed mid upload.
        Activity screen = confirm.requireActivity();
        confirm.controller.positiveButton.performClick();

        // the courier closes the screen before the screenshot's compression answers
        screen.finish();
        java.util.concurrent.atomic.AtomicBoolean compressed = new java.util.concurrent.atomic.AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks one after another, so when this marker runs, work queued on
        // it before has finished.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> compressed.set(true));
        waitFor(compressed::get);
        // Runs whatever that work posted back to the main thread after the screen closed.
        shadowOf(Looper.getMainLooper()).idle();

        // No compressed screenshot is left in the external cache and nothing reached the server.
        File[] left = app.getExternalCacheDir().listFiles((dir, name) -> name.endsWith("_shot.jpg"));
        assertEquals(0, left == null ? 0 : left.length);
        assertTrue(server.db.table("feedbacks").isEmpty());
    }

    @Test
    public void aScreenshotWithNoScreenOnTopLeavesTheNextScreenshotItsFloat() throws Throwable {
        // The app counts as in the foreground, so a screenshot is acted on.
        ForegroundListener.appForeground = true;
        ApplicationManager.getInstance().setTopActivity(null);
        // A screenshot with no screen on top; the next one must still be able to show its float.
        FeedBackManager.getInstance().onScreenShot(null);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ApplicationManager.getInstance().setTopActivity(page);
        FeedBackManager.getInstance().onScreenShot(null);
        // 300 ms lets the delayed float be added to the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The float is found by its id on the page that was on top.
        assertNotNull(page.findViewById(R.id.feedback));
        // the float's time runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theReactNativeSetUpStartsZmasWithItsWindowApiAndTRouterPages() throws Exception {
        // Cat tracking and file logging are both on after setUp.
        assertTrue(ZMASManager.getInstance().isEnableCat() && ZMASManager.getInstance().isEnableFileLog());

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ZMASWindowRequestBean call = new ZMASWindowRequestBean();
        call.method = "ZMDevice.info";
        call.params = new HashMap<>();
        call.windowType = ZMASWindowType.WEBAPP;
        // The synchronous window call returns its result at once; on failure the error is printed
        // in the message.
        ZMASWindowSyncResult<ZMASDeviceInfoResult> info = ZMASWindow.call(page, call);
        assertEquals(String.valueOf(info.error), Build.BRAND, info.data.brand);

        // Fetches packages from the server; the config answers on another thread, so the wait
        // polls for it.
        ZMASPackage.refresh();
        waitFor(() -> ZMASPackage.getValue("com.tx.supermarket.cfg", "t_router_manifest", null) != null);
        List<TRouterPageEntity> pages = JsonUtils.parseList(GsonUtil.toJson(
                ZMASPackage.getValue("com.tx.supermarket.cfg", "t_router_manifest", null)), TRouterPageEntity.class);
        // The manifest must contain a page keyed LoginPage.
        assertTrue(pages.stream().anyMatch(entry -> "LoginPage".equals(entry.getUniqueKey())));
    }

    @Test
    public void theDebugPanelShowsTheAppsInfoAndItsLogs() throws Exception {
        // The log is written to files on another thread, so the wait reads the log folder until
        // the line is there.
        ZMASLog.i("ZmasJobsTest", "调试面板日志");
        waitFor(() -> logged(new File(app.getFilesDir(), "zmas/log")).contains("调试面板日志"));
        // Started with the Application as context, so next finds it among the app's started
        // screens.
        ZDebugModuleActivity.start(app);
        ZDebugModuleActivity panel = next(ZDebugModuleActivity.class);

        // Each row opens its tool screen; next checks which screen started.
        panel.findViewById(R.id.llApp).performClick();
        AppInfoActivity info = next(AppInfoActivity.class);
        assertEquals(app.getPackageName(), ((TextView) info.findViewById(R.id.tvPackageName)).getText().toString());
        // The shown version name matches the package manager's.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                ((TextView) info.findViewById(R.id.tvVersionName)).getText().toString());

        panel.findViewById(R.id.llLog).performClick();
        AppLogActivity log = next(AppLogActivity.class);
        // The log view is found by type anywhere in the screen's view tree.
        TextView text = find(log.getWindow().getDecorView(), AppLogView.class);
        assertTrue(text.getText().toString(), text.getText().toString().contains("调试面板日志"));
    }

    @Test
    public void aTrackedEventAndACrashAreStoredAndUploaded() throws Exception {
        // A screen is set up before anything is recorded.
        Robolectric.buildActivity(Activity.class).setup();
        ZMASCat.event("courier_open_box");
        // The exception is not caught on the thread, so it reaches the uncaught exception handler;
        // join waits until that is done.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("柜门状态异常");
        }, "courier-worker");
        crashing.start();
        crashing.join();

        // Uploads what was stored; the wait needs both the event and the crash text in the
        // uploaded tracks.
        CatTaskManager.getInstance().uploadTask();
        waitFor(() -> server.db.table("catTracks").toString().contains("courier_open_box")
                && server.db.table("catTracks").toString().contains("柜门状态异常"));
    }

    @Test
    public void twoWebErrorsReportedTogetherKeepTheirOwnLevels() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // a page fails to load and one of its images is slow, before the work queue runs either
        ZMASCat.webError("运单页加载失败", com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum.ERROR, new HashMap<>());
        ZMASCat.webError("运单图片加载慢", com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum.WARN, new HashMap<>());

        CatTaskManager.getInstance().uploadTask();
        // Each error is found by its metric key.
        waitFor(() -> server.db.find("catTracks", "metricKey", "运单页加载失败") != null
                && server.db.find("catTracks", "metricKey", "运单图片加载慢") != null);
        String failed = server.db.find("catTracks", "metricKey", "运单页加载失败").get("content").getAsString();
        // The level is read from the record's content JSON.
        assertTrue(failed, failed.contains("\"errorLevel\":\"ERROR\""));
        String slow = server.db.find("catTracks", "metricKey", "运单图片加载慢").get("content").getAsString();
        assertTrue(slow, slow.contains("\"errorLevel\":\"WARN\""));
    }

    @Test
    public void aPageAsksTheCourierThroughTheWindowApiAlert() throws Exception {
        // An AppCompatActivity is used because the alert is a dialog fragment shown on its
        // fragment manager.
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Map<String, Object> input = new HashMap<>();
        input.put("placeholder", "取件码");
        input.put("keyboardType", "number");
        Map<String, Object> params = new HashMap<>();
        params.put("title", "开柜");
        // Two buttons, so index 1 is 开柜.
        params.put("actions", Arrays.asList("取消", "开柜"));
        // One input with a hint and a number keyboard.
        params.put("inputs", Collections.singletonList(input));
        ZMASWindowRequestBean call = new ZMASWindowRequestBean();
        call.method = "ZMAlert.show";
        call.params = params;
        call.windowType = ZMASWindowType.WEBAPP;
        List<Object> answers = new ArrayList<>();
        ZMASWindow.call(page, call, new ZMASCallProtocol<Object>() {
            @Override
            public void call(ZMASWindowResult<Object> result) {
                // Collects either the error or the answer, so an error shows up in the assertions
                // below.
                answers.add(result.error != null ? result.error : result.params);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The alert is the page's first fragment; its root view holds the inputs and buttons.
        View alert = ((ZTPDialog) page.getSupportFragmentManager().getFragments().get(0)).controller.rootView;
        EditText code = find(alert, EditText.class);
        assertEquals("取件码", code.getHint().toString());
        code.setText("614207");
        ViewGroup buttons = alert.findViewById(R.id.zmasActionView).findViewById(R.id.llRoot);
        // Taps the second button in the action row.
        buttons.getChildAt(1).findViewById(R.id.btAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one answer, carrying the title, the tapped index 1 and the typed code.
        assertEquals(1, answers.size());
        ZMASAlertResult answer = (ZMASAlertResult) answers.get(0);
        assertEquals("开柜", answer.title);
        assertEquals(1, answer.buttonIndex);
        assertEquals("614207", answer.inputs[0]);
    }
}
