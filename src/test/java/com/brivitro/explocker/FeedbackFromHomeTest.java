/*
 * Tests run the app to its home screen against a StandInServer, trigger the screenshot listener,
 * and follow the feedback flow through the photo picker, the image viewer and the video player.
 * feedbackWithScreenshot does the shared setup. It registers the media-store provider and
 * initializes the app, lifecycle, router and screenshot managers with this test's Application. It
 * then launches home and inserts a screenshot row and an older photo row, and notifies their URI
 * so the listener reacts. Finally it opens the feedback screen from the float's button. Each test
 * creates its own server before running and stops it afterwards.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.framework.imageviewer.ImageViewerDialogFragment;
import com.brivitro.framework.imageviewer.widgets.PhotoView2;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.photo.ui.PhotoSelectActivity;
import com.brivitro.framework.photo.ui.PhotoSelectFragment;
import com.brivitro.framework.photo.ui.video.VideoPlayActivity;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.feedback.FeedBackActivity;
import com.brivitro.framework.zmas.feedback.shot.ScreenShotManager;
import com.brivitro.router.ZRouterManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * From the started app (splash, then home for a signed-in courier): a screenshot taken at home brings up
 * ZMAS's feedback float; its button opens the feedback screen with the screenshot; a photo from the
 * device's media store is added through the photo picker; the feedback with text and both pictures
 * reaches the stand-in. A picture on the feedback screen opens in the full-screen viewer; a video in the picker plays.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFromHomeTest {

    /**
     * Writes a 40×60 PNG into dir, creating the folder first. The 40-pixel width is what the
     * viewer test checks on the decoded bitmap.
     */
    static File png(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    StandInServer server;

    @Before
    public void startTheApp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The started app's home; a screenshot taken there; the feedback screen opened from the float's button. */
    FeedBackActivity feedbackWithScreenshot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mounted storage plus both storage permissions let the PNG and video files be written
        // under getExternalStorageDirectory and the media rows be read.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Queries to the "media" authority, the one MediaStore URIs use, are answered from
        // MediaStoreProvider's static photos and videos lists.
        Robolectric.setupContentProvider(MediaJobsTest.MediaStoreProvider.class, "media");
        // ZMAS (started by the app) keeps the first application of the process; this test's is another.
        ApplicationManager.getInstance().initApplication(app);
        // The listener starts before the screenshot row is added below, so the later notifyChange
        // finds it already watching.
        AppActivityLifeCycleListener.getInstance().init(app);
        ZRouterManager.init(app);
        ScreenShotManager.getInstance().startListener();
        // The class check confirms that a signed-in start ends on home rather than staying on the
        // splash.
        Activity home = StartApp.launch(server, "", true);
        assertEquals(HomePageActivity.class, home.getClass());

        // The system saves a screenshot into the media store; a photo taken earlier is there too.
        long now = System.currentTimeMillis() / 1000;
        File shot = png(new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots"), "Screenshot_20261215.png");
        File photo = png(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "IMG_001.png");
        MediaJobsTest.MediaStoreProvider.photos.clear();
        MediaJobsTest.MediaStoreProvider.videos.clear();
        // The screenshot's row carries the current time. The photo's row is now − 3600 seconds,
        // one hour older, so the picker lists the screenshot first and the photo second.
        MediaJobsTest.MediaStoreProvider.photos.add(new Object[]{shot.getPath(), "image/png", 8, "Screenshots", now * 1000, now, now});
        MediaJobsTest.MediaStoreProvider.photos.add(new Object[]{photo.getPath(), "image/png", 7, "Camera", 1000L, now - 3600, now - 3600});
        // The change notification is what the screenshot listener reacts to. idleFor advances the
        // looper clock 400 ms so delayed work posted in response also runs before the float's
        // button is clicked.
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        home.findViewById(R.id.feedback).performClick();
        // The intent started by the float's button is opened through StartApp.open and cast to the
        // feedback screen.
        return (FeedBackActivity) StartApp.open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aScreenshotAtHomeLeadsToFeedbackWithAPickedPhotoThatReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedBackActivity feedback = feedbackWithScreenshot();
        RecyclerView pictures = feedback.findViewById(R.id.rvScreenShot);
        layOut(pictures);
        assertEquals(2, pictures.getChildCount()); // the screenshot, then the add cell
        // Child 1 is the add cell, since the screenshot occupies child 0.
        pictures.getChildAt(1).findViewById(R.id.addPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(app).getNextStartedActivity();
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(ViewIdResources.recyclerView);
        // Waits until both media rows are shown as cells in the picker grid.
        MediaJobsTest.idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).findViewById(ViewIdResources.selectView).performClick(); // the older one: the photo
        shadowOf(Looper.getMainLooper()).idle();
        // Sending returns the picked photo. The list then holds the screenshot, the photo and the
        // add cell, so it has 3 children.
        picker.findViewById(ViewIdResources.btSend).performClick();
        layOut(pictures);
        assertEquals(3, pictures.getChildCount());

        ((EditText) feedback.findViewById(R.id.etOpinion)).setText("首页投递入口无法点击");
        RecyclerView types = feedback.findViewById(R.id.rvOpinionType);
        layOut(types);
        // Choosing the first opinion type before submitting.
        types.getChildAt(0).findViewById(R.id.tvOpinionType).performClick();
        feedback.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is found by type among the activity's fragments, and its positive
        // button sends the feedback.
        ZTPDialog confirm = (ZTPDialog) feedback.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ZTPDialog).findFirst().get();
        confirm.controller.positiveButton.performClick();

        // Polls up to 500 × 10 ms, about 5 seconds. It sleeps so off-main-thread work can progress
        // and idles the main looper so posted results are handled, stopping once the activity
        // finishes.
        for (int i = 0; i < 500 && !feedback.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(feedback.isFinishing());
        JsonObject sent = server.db.table("feedbacks").get(0);
        assertEquals("首页投递入口无法点击", sent.get("desc").getAsString());
        // Two comma-separated URLs are expected, one per picture. The urls string itself is the
        // failure message, so a mismatch shows what was sent.
        assertEquals(sent.get("urls").getAsString(), 2, sent.get("urls").getAsString().split(",").length);
    }

    @Test
    public void thePhotoPickerTurnedSidewaysShowsOneGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedBackActivity feedback = feedbackWithScreenshot();
        RecyclerView pictures = feedback.findViewById(R.id.rvScreenShot);
        layOut(pictures);
        pictures.getChildAt(1).findViewById(R.id.addPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<PhotoSelectActivity> picker = Robolectric.buildActivity(PhotoSelectActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Exactly one picker fragment after recreation means the activity did not add a second one
        // on top of the fragment restored from saved state.
        picker.recreate(); // the phone turned: the activity is made again from its saved state
        assertEquals(1, picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PhotoSelectFragment).count());
    }

    @Test
    public void theScreenshotOnTheFeedbackScreenIsViewedFullScreen() throws Exception {
        FeedBackActivity feedback = feedbackWithScreenshot();
        RecyclerView pictures = feedback.findViewById(R.id.rvScreenShot);
        layOut(pictures);
        // Child 0 is the screenshot cell. Tapping its image opens the full-screen viewer.
        pictures.getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ImageViewerDialogFragment viewer = (ImageViewerDialogFragment) feedback.getSupportFragmentManager()
                .findFragmentByTag("ImageViewerDialogFragment");
        assertTrue(viewer.getDialog().isShowing());
        // The viewer starts on the tapped picture, found by its file name at startPosition.
        assertTrue(viewer.items.get(viewer.startPosition).path.endsWith("/Screenshot_20261215.png"));
        // The pages list is measured and laid out at 1080×1920 so its first page is bound and
        // holds a drawable.
        RecyclerView pages = (RecyclerView) ((ViewGroup) viewer.background.getChildAt(0)).getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        PhotoView2 photo = pages.getChildAt(0).findViewById(ViewIds.photoView);
        // A width of 40 matches the PNG written by png, showing that the page decoded that file.
        assertEquals(40, ((BitmapDrawable) photo.photoView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aVideoAddedToTheFeedbackPlaysFromThePickersPreview() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/VID_001.mp4");
        // The 4096-byte file exists before setup. Its media row is added only after
        // feedbackWithScreenshot, because that method clears the videos list.
        MediaJobsTest.write(video.getParentFile(), video.getName(), 4096);
        FeedBackActivity feedback = feedbackWithScreenshot();
        long now = System.currentTimeMillis() / 1000;
        MediaJobsTest.MediaStoreProvider.videos.add(new Object[]{video.getPath(), "video/mp4", 9, "Movies", now * 1000, now, now, 4096L, 0, 0, 15000L});
        RecyclerView pictures = feedback.findViewById(R.id.rvScreenShot);
        layOut(pictures);
        pictures.getChildAt(1).findViewById(R.id.addPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoSelectActivity picker = (PhotoSelectActivity) StartApp.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView grid = picker.findViewById(ViewIdResources.recyclerView);
        // Waits until the grid shows a cell with a duration view, which videoCell treats as the
        // video.
        MediaJobsTest.idleUntil(() -> videoCell(grid) != null);

        videoCell(grid).performClick(); // the video, in the preview
        shadowOf(Looper.getMainLooper()).idle();
        // The play button opens VideoPlayActivity, which HomeScreens.click follows.
        Activity player = HomeScreens.click(picker, picker.findViewById(ViewIdResources.ivPlayer));
        VideoView screen = ((VideoPlayActivity) player).videoView;
        assertEquals(video.getPath(), shadowOf(screen).getVideoURIString());
        // The player must have the file's path as its URI and be in the START state.
        assertEquals(ShadowVideoView.START, shadowOf(screen).getCurrentVideoState());
    }

    /**
     * Returns the first grid child that contains a duration view, or null if none does, so it can
     * serve as an idleUntil condition.
     */
    static View videoCell(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(ViewIdResources.tvDuration) != null) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    static void layOut(RecyclerView list) {
        // A spec of 0 is UNSPECIFIED with size 0. The layout at 1000×1000 is what makes the
        // RecyclerView create its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
    }
}
