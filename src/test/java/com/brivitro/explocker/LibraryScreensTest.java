package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.iflytek.cloud.ui.RecognizerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Collections;

import standin.StandInServer;

/** Screens of the started app whose jobs run through an outside library's stand-in, where no other test reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    StandInServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(0);
        // The cabinet screen's beep (res/raw/beep) plays on a device; the host's player needs to be told it is sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** On the delivery screen the receiver's phone is spoken in: the voice icon opens the recognizer dialog (iFlytek). */
    @Test
    public void theReceiversPhoneIsSpokenIntoTheDeliveryScreen() throws Exception {
        // The device has a speech recognition service, and grants the audio settings permission at install.
        ComponentName service = new ComponentName("com.example.speech", "com.example.speech.RecognizerService");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS);

        Activity scanner = HomeScreens.tap(HomeScreens.home(server), "手机投递");
        Activity cabinet = HomeScreens.scan(scanner, "{\"deviceCode\":\"TXKDG000002\"}");
        assertEquals(CabinetMainActivity.class, cabinet.getClass());
        View voice = cabinet.findViewById(R.id.iv_voicePhone);
        assertEquals(View.VISIBLE, voice.getVisibility());
        HomeScreens.click(cabinet, voice);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RecognizerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Bundle said = new Bundle();
        said.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("13900000019")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said);
        StartApp.follow(cabinet);
        assertEquals("13900000019", ((EditText) cabinet.findViewById(R.id.et_phone)).getText().toString());
    }
}
