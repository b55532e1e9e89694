package com.brivitro.explocker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import standin.StandInServer;

/**
 * The media jobs as the started app joins them: a document picked for a web page the app opened from home (the page's
 * ZMDocument.show, routed to the file picker). The device's media store used by the photo picker (FeedbackFromHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private Application app;

    @Before
    public void setUp() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: the rows of the photos written for the test (the picker asks it by content URI). */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<String> COLUMNS = java.util.Arrays.asList("_data", "mime_type", "bucket_id", "bucket_display_name", "datetaken", "date_modified", "date_added");
        static final List<Object[]> photos = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : uri.getPath().contains("images") ? photos : Collections.<Object[]>emptyList()) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row[COLUMNS.indexOf(columns[i])];
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPageOpenedFromHomePicksADocumentAndGetsItsNameAndSize() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            Activity home = HomeScreens.home(server);
            write(new File(Environment.getExternalStorageDirectory(), "Documents"), "waybills.xlsx", 1024);
            File html = new File(app.getFilesDir(), "upload.html");
            try (FileWriter writer = new FileWriter(html)) {
                writer.write("<html><body><h1>上传文件</h1></body></html>");
            }
            String url = "file://" + html.getAbsolutePath();
            // opened as the app opens a web page: through the container's route
            assertTrue(BrowserNavigator.getInstance().open(url));
            WebActivity web = (WebActivity) StartApp.follow(home);
            WebView page = (WebView) web.webFragment.webView.webView.getView();
            shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
            shadowOf(page).getWebViewClient().onPageFinished(page, url);

            // the page asks for a document through its window bridge (ZMDocument.show)
            ZMASWindowInterface window = (ZMASWindowInterface) shadowOf(page).getJavascriptInterface(ZMASWindowInterface.NAME);
            window.callNative("{\"method\":\"ZMDocument.show\",\"callbackId\":\"d1\",\"params\":{\"allowsMultipleSelection\":false}}");
            FilePickerActivity picker = (FilePickerActivity) StartApp.follow(web);
            RecyclerView list = picker.getMViewBinding().rvFileList;
            idleUntil(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick(); // the folder opens
            idleUntil(() -> "Documents".contentEquals(picker.getMViewBinding().txtTitle.getText()) && list.getChildCount() == 1
                    && "waybills.xlsx".contentEquals(((TextView) list.getChildAt(0).findViewById(ViewIds8.txt_file_name)).getText()));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the rows' double-tap guard
            list.getChildAt(0).performClick(); // the file is picked

            assertTrue(picker.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            String answer = URLDecoder.decode(shadowOf(page).getLastLoadedUrl(), "UTF-8");
            assertTrue(answer, answer.startsWith("javascript:window.__zmas__window_callback"));
            assertTrue(answer, answer.contains("d1") && answer.contains("waybills.xlsx") && answer.contains("1024"));
        } finally {
            server.stop();
        }
    }
}
