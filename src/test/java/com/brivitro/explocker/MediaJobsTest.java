/*
 * Robolectric tests that drive the app's media features from the screen inward. In two tests a web
 * page opened from home asks for a document or a photo through its JavaScript bridge, and the test
 * reads the answer from the last URL the WebView loaded. Other tests check that a recreated file
 * picker and image viewer keep their state, and that a voice result fills the phone field on the
 * cabinet screen. pageFromHome sets the shared web and page fields that answered reads, so it must
 * run first in a test. MediaStoreProvider answers media queries from static rows the test fills,
 * and idleUntil pumps the main looper while background work finishes.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.imageviewer.ImageViewerDialogFragment;
import com.brivitro.framework.photo.take.CameraFragment;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import standin.StandInServer;

/**
 * The media jobs as the started app joins them: a document picked and a photo taken for a web page the app opened from
 * home (the page's ZMDocument.show, routed to the file picker; ZMCamera.call, the device's camera app); the receiver's
 * phone taken by voice on the cabinet delivery screen. The device's media store also serves the photo picker
 * (FeedbackFromHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * The Robolectric application, set again before each test.
     */
    private Application app;
    /**
     * The WebActivity reached by pageFromHome; the picker and camera results come back to it.
     */
    private WebActivity web;
    /**
     * The WebView inside that activity; answered reads its last loaded URL, so this stays null
     * until pageFromHome has run.
     */
    private WebView page;

    @Before
    public void setUp() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        // Mounted external storage lets the tests write under
        // Environment.getExternalStorageDirectory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage permissions are granted up front so the picker can list folders and the camera
        // flow can read the photo without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Creates the folder if needed and a file of size zero bytes; its length is what the picker
     * later reports, for example 1024 for waybills.xlsx.
     */
    static File write(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Runs the main looper until the background listing has come back, at most ~2 s. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper's clock by 20 ms and sleeps 10 ms of real time so
        // background threads can post results. After 200 rounds that is about 2 s of real time and
        // 4 s of looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Runs whatever is still queued even if the condition never came true; a timeout does not
        // fail here, the caller's assertions do.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: the rows of the photos written for the test (the picker asks it by content URI). */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<String> COLUMNS = java.util.Arrays.asList("_data", "mime_type", "bucket_id", "bucket_display_name", "datetaken", "date_modified", "date_added", "_size", "width", "height", "duration");
        /**
         * Static, so rows outlive a test; the camera test clears photos before adding its own.
         */
        static final List<Object[]> photos = new ArrayList<>(), videos = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null projection means every column in COLUMNS order.
            String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            // The list is chosen by the URI path: image URIs read photos, video URIs read videos,
            // and anything else returns an empty cursor.
            for (Object[] row : uri.getPath().contains("images") ? photos : uri.getPath().contains("video") ? videos : Collections.<Object[]>emptyList()) {
                // Only the exact selection "_data = ?" filters, keeping rows whose path equals the
                // argument; any other selection returns every row, in insertion order, whatever
                // sortOrder says.
                if ("_data = ?".equals(selection) && !args[0].equals(row[0])) continue;
                Object[] values = new Object[columns.length];
                // Maps each asked column to its place in COLUMNS; a row shorter than COLUMNS
                // yields null for the rest. For example, a 10-value photo row gives duration
                // (index 10) as null, since 10 is not below 10.
                for (int i = 0; i < columns.length; i++) values[i] = COLUMNS.indexOf(columns[i]) < row.length ? row[COLUMNS.indexOf(columns[i])] : null;
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Picks one file through the picker the page opens and expects its name and byte count in the
     * page's callback.
     */
    @Test
    public void aPageOpenedFromHomePicksADocumentAndGetsItsNameAndSize() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            write(new File(Environment.getExternalStorageDirectory(), "Documents"), "waybills.xlsx", 1024);
            ZMASWindowInterface window = pageFromHome(server, "upload.html");

            // the page asks for a document through its window bridge (ZMDocument.show)
            window.callNative("{\"method\":\"ZMDocument.show\",\"callbackId\":\"d1\",\"params\":{\"allowsMultipleSelection\":false}}");
            // The page's request starts the picker from the WebActivity; follow returns that
            // started screen.
            FilePickerActivity picker = (FilePickerActivity) StartApp.follow(web);
            RecyclerView list = picker.getMViewBinding().rvFileList;
            // First the root listing, expected to hold one row, the Documents folder written
            // above.
            idleUntil(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick(); // the folder opens
            // Waits until the title shows the opened folder and its single row is the file.
            idleUntil(() -> "Documents".contentEquals(picker.getMViewBinding().txtTitle.getText()) && list.getChildCount() == 1
                    && "waybills.xlsx".contentEquals(((TextView) list.getChildAt(0).findViewById(ViewIds8.txt_file_name)).getText()));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the rows' double-tap guard
            list.getChildAt(0).performClick(); // the file is picked

            // Picking a file in single mode finishes the picker at once.
            assertTrue(picker.isFinishing());
            // Lets the picker's result reach the page, which loads the callback URL that answered
            // decodes.
            shadowOf(Looper.getMainLooper()).idle();
            String answer = answered();
            assertTrue(answer, answer.startsWith("javascript:window.__zmas__window_callback"));
            // The callback id d1 ties the answer to this request; 1024 is the size written above.
            assertTrue(answer, answer.contains("d1") && answer.contains("waybills.xlsx") && answer.contains("1024"));
        } finally {
            // Stopped in finally so the server closes even when an assertion fails.
            server.stop();
        }
    }

    /**
     * The send button is hidden in single-selection mode, and must stay hidden when the activity
     * is rebuilt.
     */
    @Test
    public void aSingleFilePickerStaysSingleWhenRecreatedFromItsSavedState() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            pageFromHome(server, "upload.html")
                    .callNative("{\"method\":\"ZMDocument.show\",\"callbackId\":\"d1\",\"params\":{\"allowsMultipleSelection\":false}}");
            FilePickerActivity picker = (FilePickerActivity) StartApp.follow(web);
            assertEquals(View.GONE, picker.getMViewBinding().txtSend.getVisibility());
            // as after a rotation: the same intent, and a saved state (nothing of the picker's own in it)
            FilePickerActivity again = Robolectric.buildActivity(FilePickerActivity.class, picker.getIntent()).setup(new Bundle()).get();
            assertEquals(View.GONE, again.getMViewBinding().txtSend.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theImageViewerKeepsItsPicturesWhenTheScreenTurns() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // Two real PNG files, so the viewer can decode both pages.
        String first = FeedbackFromHomeTest.png(dir, "IMG_001.png").getPath(), second = FeedbackFromHomeTest.png(dir, "IMG_002.png").getPath();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ImageViewerDialogFragment().showImages(screen.get().getSupportFragmentManager(),
                Arrays.asList(new MediaItem2(1, first, first, 0), new MediaItem2(2, second, second, 0)), 2);
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate(); // the phone turned: the screen and its viewer are made again from their saved state
        shadowOf(Looper.getMainLooper()).idle();
        ImageViewerDialogFragment viewer = (ImageViewerDialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("ImageViewerDialogFragment");
        // The viewer's pager is the first child of its background view.
        ViewPager2 pages = (ViewPager2) viewer.background.getChildAt(0);
        // Both pictures survive recreation, and the pager is back on page index 1, the second
        // picture.
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(1, pages.getCurrentItem());
    }

    /** Home, then a local web page opened as the app opens one; the page's window bridge. */
    private ZMASWindowInterface pageFromHome(StandInServer server, String name) throws Exception {
        Activity home = HomeScreens.home(server);
        File html = new File(app.getFilesDir(), name);
        try (FileWriter writer = new FileWriter(html)) {
            // Page content does not matter; only the bridge on the WebView is used.
            writer.write("<html><body><h1>页面</h1></body></html>");
        }
        String url = "file://" + html.getAbsolutePath();
        // open must accept the file URL, or the WebActivity would never start.
        assertTrue(BrowserNavigator.getInstance().open(url));
        web = (WebActivity) StartApp.follow(home);
        page = (WebView) web.webFragment.webView.webView.getView();
        // Robolectric's WebView does not load pages, so the test calls the progress and finished
        // callbacks itself, as a completed load would.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // The bridge object the page would reach through window, looked up under its registered
        // name.
        return (ZMASWindowInterface) shadowOf(page).getJavascriptInterface(ZMASWindowInterface.NAME);
    }

    /** What last reached the page's window callback. */
    private String answered() {
        String url = shadowOf(page).getLastLoadedUrl();
        try {
            // Null before any load becomes an empty string, so contains checks in idleUntil are
            // safe; the callback arrives URL-encoded.
            return url == null ? "" : URLDecoder.decode(url, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this only turns the checked exception into a test
            // failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Takes a photo through the device camera intent and expects the page to receive the photo's
     * path and size.
     */
    @Test
    public void aPageTakesAPhotoWithTheDevicesCamera() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            pageFromHome(server, "photo.html").callNative("{\"method\":\"ZMCamera.call\",\"callbackId\":\"c1\",\"params\":{}}");
            shadowOf(Looper.getMainLooper()).idle();
            // The camera request leaves the app as an ACTION_IMAGE_CAPTURE intent.
            Intent capture = shadowOf(app).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

            // the camera app saves the photo where it was asked to; the media scanner lists it
            CameraFragment camera = (CameraFragment) web.getFragmentManager().findFragmentByTag("ZMASCamera");
            // A 30×20 JPEG written to the file the camera fragment asked for.
            try (FileOutputStream out = new FileOutputStream(camera.photoFile)) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            MediaStoreProvider.photos.clear();
            // Ten values for eleven columns: path, type, bucket id 7, bucket name, three times,
            // size, width 30, height 20; duration comes back null.
            MediaStoreProvider.photos.add(new Object[]{camera.photoFile.getPath(), "image/jpeg", 7, "Camera", 1L, 1L, 1L,
                    camera.photoFile.length(), 30, 20});
            // Registered under the media authority, so content queries to the media store reach
            // this provider.
            Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
            // A camera writing to a given file returns no data intent, hence null.
            shadowOf(web).receiveResult(capture, Activity.RESULT_OK, null);
            idleUntil(() -> answered().contains("c1"));

            String answer = answered();
            assertTrue(answer, answer.contains(camera.photoFile.getPath()));
            // The size in the answer must match the bytes actually written.
            assertTrue(answer, answer.contains("\"size\":" + camera.photoFile.length()));
        } finally {
            server.stop();
        }
    }

    /**
     * Speaks a phone number on the cabinet delivery screen and expects it in the phone field.
     */
    @Test
    public void theReceiversPhoneIsTakenByVoiceOnTheCabinetScreen() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            // the device has a speech recognition service; the cabinet screen plays its beep
            ComponentName speech = new ComponentName("com.google.android.tts", "com.google.android.tts.RecognitionService");
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(speech);
            // SpeechRecognizer looks for a service answering RecognitionService.SERVICE_INTERFACE;
            // without this filter no recognizer is found.
            shadowOf(app.getPackageManager()).addIntentFilterForService(speech, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
            // ShadowMediaPlayer needs media info for any source it is given, or preparing the beep
            // fails.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            Activity scanner = HomeScreens.tap(HomeScreens.home(server), "手机投递");
            // Scanning the cabinet's code leads to the cabinet screen.
            Activity cabinet = HomeScreens.scan(scanner, "{\"deviceCode\":\"TXKDG000002\"}");

            HomeScreens.click(cabinet, cabinet.findViewById(R.id.iv_voicePhone));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            Bundle heard = new Bundle();
            heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("13900000019")));
            // Delivers the one recognized phrase as the recognizer's result.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("13900000019", ((TextView) cabinet.findViewById(R.id.et_phone)).getText().toString());
            // The listening dialog closes once a result arrives.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.stop();
        }
    }
}
