package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    /** The app's answers to the account screens: what follows a login, where registration opens. */
    public static Provider provider;
    /** Opens the account service's pages (registration, agreements). */
    public static UrlOpener urlOpener;
    /** The app's hold (WeChatAuthContext) that provider and urlOpener are. */
    public static Object INSTANCE;

    /** Called by the app's start: the account screens then reach the app through its context. */
    public static void init(Application application) {
        context = application;
        WeChatAuthContext appContext = new WeChatAuthContext(application);
        INSTANCE = appContext;
        provider = appContext;
        urlOpener = appContext;
    }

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
