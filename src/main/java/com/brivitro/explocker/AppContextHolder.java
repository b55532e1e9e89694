package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.componentlib.app.ZtoApp;

import java.util.concurrent.Executor;

/**
 * The account (IAM) screens' hold on the application context.
 */
public class AppContextHolder {
    public static Context context;

    /** The app's id at the sign-in service (its login, token and SMS calls name it). */
    public static String appId = "explocker";
    public static String clientId = appId;
    public static String appContext = appId;

    /** Which sign-in service the account calls reach: the public one. */
    public static Environment environment = Environment.PRODUCTION;

    /** The account calls' answers are delivered on the main thread. */
    public static Executor callbackExecutor = new Executor() {
        final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            main.post(command);
        }
    };

    /** The app's side of the account screens (WeChatAuthContext): what follows a login, where registration opens. */
    public static final Object INSTANCE = new WeChatAuthContext(ZtoApp.application);
    public static Provider provider = (Provider) INSTANCE;
    /** Opens the account service's pages (registration, agreements). */
    public static UrlOpener urlOpener = (UrlOpener) INSTANCE;

    public interface Provider {
        void onLoginSuccess(Activity activity);

        void openRegister(Activity activity, String url);
    }

    public interface UrlOpener {
        void openUrl(Activity activity, String url);
    }

    public enum Environment {
        TEST, PRODUCTION
    }
}
