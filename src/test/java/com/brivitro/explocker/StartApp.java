package com.brivitro.explocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.App;
import standin.Call;
import standin.StandInServer;

/**
 * The app's start on this machine (the README's start command): the stand-in server, then the
 * manifest's launcher, following the screens it opens; optionally a route opened from there.
 * Prints the texts the last screen shows and saves a PNG of it.
 * With -DoneConnect=true the stand-in answers that sign-in goes through OneConnect, so a signed-out
 * start opens the native password login instead of the React Native login page.
 * <pre>mvn -B -q test -Dtest=StartApp [-Droute=/main/homepage] [-Dlogin=true] [-DoneConnect=true] [-Dpng=target/start.png]</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** How long a screen may take to open the next one (the splash waits 800 ms). */
    static final long SETTLE_MS = 3000;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            if (Boolean.getBoolean("oneConnect")) {
                server.db.find("settings", "key", "oneConnectEnabled").addProperty("value", true);
            }
            Activity screen = launch(server, System.getProperty("route", ""), Boolean.getBoolean("login"));
            System.out.println("screen: " + screen.getClass().getName());
            for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println("  " + text);
            }
            File png = new File(System.getProperty("png", "target/start.png"));
            savePng(screen.getWindow().getDecorView(), png);
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Points the app at the server, marks it signed in the way login leaves it if asked (flag, token, account), starts the
     * launcher and follows the screens it opens; then opens route, if any, from where it landed.
     */
    static Activity launch(StandInServer server, String route, boolean loggedIn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.pointAt(app, server);
        if (loggedIn) {
            // As the app's own login (the login page through LoginModule) leaves it: the flag, the gateway's sign-in
            // answer for a courier (the first of the data) as its token, and the account.
            JsonObject courier = server.db.table("couriers").get(0);
            JsonObject credentials = new JsonObject();
            credentials.add("mobile", courier.get("mobile"));
            credentials.add("password", courier.get("password"));
            JsonObject token = server.gateway.handle(new Call("login", credentials, null, server.db, server.origin())).getAsJsonObject("result");
            PreferenceDelegate.getPreferences().edit().putBoolean("Login", true).commit();
            app.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();
            AppRoleConfig.INSTANCE.saveAccount(courier.get("mobile").getAsString());
            AppRoleConfig.INSTANCE.savePassword(courier.get("password").getAsString());
        }
        // The courier allows what the splash asks for (the host shows no permission dialog).
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity screen = follow(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        if (!route.isEmpty()) {
            Router2.getInstance().build(route).navigate();
            screen = follow(screen);
        }
        return screen;
    }

    /** The last screen opened, starting from screen, once none opens another for a while. */
    static Activity follow(Activity screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < SETTLE_MS) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                ResolveInfo found = app.getPackageManager().resolveActivity(next, 0);
                if (found == null) {
                    // A system screen (settings and the like): the host has none.
                    System.out.println("  (outside the app: " + next + ")");
                    continue;
                }
                next.setClassName(found.activityInfo.packageName, found.activityInfo.name);
            }
            if (next != null) {
                screen = open(next);
                quietSince = System.currentTimeMillis();
            }
        }
        return screen;
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown text views, in layout order; an empty field shows its hint in brackets. */
    static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text instanceof EditText && text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    static void savePng(View root, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
