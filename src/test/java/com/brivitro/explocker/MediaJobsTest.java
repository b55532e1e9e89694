package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.photo.ui.PhotoSelectActivity;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.ZMASFilePicker;
import com.brivitro.framework.zmas.window.api.request.ZMASFilePickerBean;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;
import com.brivitro.framework.zmas.window.request.impl.ParamsRequestImpl;
import com.brivitro.router.original.ZRouterOriginal;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.brivitro.router.ZRouterManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The media jobs as the app joins them: a photo picked from the device's media store through the photo picker
 * (as the feedback screen sets it up); a document picked through the pages' document API (ZMDocument.show, routed to
 * the file picker).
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
    public void aPhotoFromTheMediaStoreIsPickedAndReturnedToItsCaller() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File older = write(camera, "IMG_001.jpg", 2048), newer = write(camera, "IMG_002.jpg", 4096);
        MediaStoreProvider.photos.clear();
        MediaStoreProvider.photos.add(new Object[]{older.getPath(), "image/jpeg", 7, "Camera", 1L, 100L, 100L});
        MediaStoreProvider.photos.add(new Object[]{newer.getPath(), "image/jpeg", 7, "Camera", 2L, 200L, 200L});
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        List<String> returned = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        PhotoPermissionHelper helper = PhotoPermissionHelper.getInstance();
        helper.selector.maxCount = 6;
        helper.selector.selectionMode = PickMode2.MULTI;
        helper.selector.mediaType = MediaType3.PHOTO;
        helper.selector.themeConfig = (paths, original) -> returned.addAll(paths);
        helper.openPhotoSelect(caller);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), intent.getComponent().getClassName());

        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(ViewIdResources.recyclerView);
        idleUntil(() -> grid.getChildCount() == 2);
        // Newest first: the second cell is the older photo; ticking it enables sending.
        grid.getChildAt(1).findViewById(ViewIdResources.selectView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View send = picker.findViewById(ViewIdResources.btSend);
        assertTrue(send.isEnabled());
        send.performClick();

        assertEquals(Collections.singletonList(older.getPath()), returned);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aDocumentIsPickedThroughTheDocumentApiAndReturnedToThePage() throws Throwable {
        new ZRouterOriginal().init(app, "TEST_APP_KEY_PLACEHOLDER", 2);
        // the router keeps the first Application it was given; this test has its own
        ZRouterManager.init(app);
        write(new File(Environment.getExternalStorageDirectory(), "Documents"), "waybills.xlsx", 1024);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<EmptyHolder2> answers = new ArrayList<>();
        ZMASWindowApiCallBack<EmptyHolder2> pageCallback = new ZMASWindowApiCallBack<EmptyHolder2>() {
            public void onCall(EmptyHolder2 response) { answers.add(response); }
            public void onCall(EmptyHolder2 response, boolean disableRemove) { answers.add(response); }
            public void onError(ZMASError error) { throw new AssertionError(error); }
        };
        ZMASWindowRequest request = new ParamsRequestImpl(page, null, ZMASWindowType.WEBAPP, null, new ZMASFilePickerBean(), ZMASFilePickerBean.class);
        new ZMASFilePicker().show(request, pageCallback);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), intent.getComponent().getClassName());

        System.gc();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();
        assertTrue(picker.getCallback() != null);
        RecyclerView list = picker.getMViewBinding().rvFileList;
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick(); // the folder opens
        idleUntil(() -> "Documents".contentEquals(picker.getMViewBinding().txtTitle.getText()) && list.getChildCount() == 1
                && "waybills.xlsx".contentEquals(((TextView) list.getChildAt(0).findViewById(ViewIds8.txt_file_name)).getText()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the rows' double-tap guard
        list.getChildAt(0).performClick(); // the file is picked

        assertTrue(picker.isFinishing());
        EmptyHolder2.Marker file = answers.get(0).results.get(0);
        assertEquals("waybills.xlsx", file.name);
        assertEquals(1024, file.size);
    }
}
