package com.brivitro.framework.zrn.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivitro.framework.original.ZOriginal;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Native modules that React Native pages call (ZRNUser, ZRNStore, ZRNToast), called as a page calls them. */
@RunWith(RobolectricTestRunner.class)
public class PageModulesTest {
    ReactApplicationContext react;
    Object answer;

    @Before
    public void setUp() {
        react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pagesReadTheSignedInUserKeepTheirValuesAndShowToasts() {
        // the user as TxRNInitialization hands it to the origin SDK
        ZOriginal.configParams("7", "13800000001", "张三", "S01", new HashMap<>());
        new RNUser(react).getUserInfo(new PromiseImpl(a -> answer = a[0], null));
        ReadableMap user = (ReadableMap) answer;
        assertEquals("13800000001", user.getString("userCode"));
        assertEquals("张三", user.getString("userName"));
        assertEquals("S01", user.getString("siteCode"));

        RNStore store = new RNStore(react);
        store.setItem("draft", "A1");
        store.getItem("draft", new PromiseImpl(a -> answer = a[0], null));
        assertEquals("A1", answer);
        store.removeItem("draft");
        store.getItem("draft", new PromiseImpl(a -> answer = a[0], null));
        assertNull(answer);

        RNToast toast = new RNToast(react);
        toast.show("");
        toast.show("已保存");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }
}
