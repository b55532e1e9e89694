/*
 * Collects static helpers: string and StringBuilder assembly, logging, scale and offset
 * arithmetic, injection providers, preferences, the application context with a tracked activity
 * list, fragment lookup, text and phone checks, resources, file and cache paths, stream reading,
 * keyboard hiding and AES decryption. init sets appContext and callbacksRegistered, getApp calls
 * init itself while appContext is null, and the callbacks init registers add created activities to
 * ActivityStack.Holder.INSTANCE and remove destroyed ones, the list that clearActivityStack and
 * isFragmentShown read through snapshot.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.asm.MethodWriter;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.google.gson.Gson;
import com.lib.basiclib.widget.listview.anim.LandingAnimator;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Provider;

/**
 * 字符串拼接、格式化、日志输出等高度重复的字符串操作工具方法
 */
public class StringUtils {

    // ==================== Log 输出 ====================

    public static void logBuilderChar(StringBuilder sb, char c, String s, String tag) {
        // Appends to the caller's builder, which keeps the text, then logs the whole builder at
        // error level, not just c and s.
        sb.append(c);
        sb.append(s);
        Log.e(tag, sb.toString());
    }

    public static void appendStringCharString(StringBuilder sb, String s1, char c, String s2) {
        sb.append(s1);
        sb.append(c);
        sb.append(s2);
    }

    public static void appendThreeVoid(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * Ints go in as decimal text: an empty sb with 3, ":", 5, "s" ends as "3:5s".
     */
    public static void appendMixedFive(StringBuilder sb, int i, String sA, int j, String sB) {
        sb.append(i);
        sb.append(sA);
        sb.append(j);
        sb.append(sB);
    }

    /**
     * Each value sits before its key; ints are boxed to Integer, and a repeated key keeps the
     * later value, so key1 equal to key3 leaves c under it.
     */
    public static void putFourEntriesA(int a, HashMap map, String key1, int b, String key2,
                                        int c, String key3, int d, String key4) {
        map.put(key1, a);
        map.put(key2, b);
        map.put(key3, c);
        map.put(key4, d);
    }

    public static void putFourEntriesB(int a, HashMap map, String key1, int b, String key2,
                                        int c, String key3, int d, String key4) {
        map.put(key1, a);
        map.put(key2, b);
        map.put(key3, c);
        map.put(key4, d);
    }

    // ==================== StringBuilder 追加 ====================

    public static String appendBoolChar(StringBuilder sb, boolean b, char c) {
        // Each of these helpers changes sb and returns its whole text, earlier content included:
        // sb holding "x=" with true and ';' returns "x=true;".
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long l, String s) {
        sb.append(l);
        sb.append(s);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The list is added through String.valueOf, which for an ArrayList of 1 and 2 is "[1, 2]".
     */
    public static String appendListChar(StringBuilder sb, List l, char c) {
        sb.append(l);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringTwoChars(StringBuilder sb, String s, char c1, char c2) {
        sb.append(s);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendErrorMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * getName is the binary name, so a nested class shows as Outer$Inner.
     */
    public static String appendClassName(Class clazz, StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }

    /**
     * getCanonicalName writes Outer.Inner for a nested class and is null for an anonymous or local
     * class, which adds "null".
     */
    public static String appendCanonicalName(Class clazz, StringBuilder sb, String s) {
        sb.append(clazz.getCanonicalName());
        sb.append(s);
        return sb.toString();
    }

    public static void appendClassNameAndSuffix(Class clazz, StringBuilder sb, String s) {
        sb.append(clazz.getName());
        sb.append(s);
    }

    public static void appendQuad(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * The url goes through UMLogUtils.makeUrl before it is appended, so sb gets that call's result
     * rather than url itself.
     */
    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    // ==================== StringBuilder 工厂 ====================

    public static StringBuilder newBuilderString(String s) {
        // Each factory returns a new builder that already holds its arguments in order, ready for
        // more appends.
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s);
    }

    public static StringBuilder newBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderTwo(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder newBuilderThree(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    public static StringBuilder newBuilderFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * new StringBuilder(s1) throws NullPointerException for a null s1, where the append-based
     * factories write "null" instead.
     */
    public static StringBuilder newBuilderCopy(String s1, String s2) {
        return new StringBuilder(s1).append(s2);
    }

    public static StringBuilder newBuilderIntString(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderMixed(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    // ==================== StringBuilder writeMethodInsn ====================

    public static StringBuilder writeMethodInsn(MethodWriter mw, int opcode, String owner, String name, String desc) {
        mw.visitMethodInsn(opcode, owner, name, desc);
        return new StringBuilder();
    }

    // ==================== 字符串拼接 ====================

    public static String concatFragment(String s1, Fragment f, String s2) {
        // + runs each part through String.valueOf, so a null fragment or string appears as "null".
        return s1 + f + s2;
    }

    public static String concatClass(String msg, Class clazz) {
        return msg + clazz;
    }

    public static String concatBuffer(String msg, String err) {
        return new StringBuffer().append(msg).append(err).toString();
    }

    public static String concatObject(String s, Object obj) {
        return s + obj;
    }

    public static String concatInt(String str, int num) {
        return str + num;
    }

    public static String concatLong(String msg, long num) {
        return msg + num;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatUri(String msg, Uri uri) {
        return msg + uri;
    }

    public static String concatChar(String s, char c) {
        return s + c;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    /**
     * Concatenation runs left to right from a String, so ints stay text: ("a", 1, "b") gives
     * "a1b".
     */
    public static String concatIntString(String s1, int i, String s2) {
        return s1 + i + s2;
    }

    /**
     * ("x", 2, "y", 3) gives "x2y3"; the two ints are never added together.
     */
    public static String concatIntStringInt(String s1, int i1, String s2, int i2) {
        return s1 + i1 + s2 + i2;
    }

    public static String substringFrom(String s, int a, int b) {
        return s.substring(b, a + s.length());
    }

    public static String formatIntStringInt(int i1, String s, int i2) {
        return new StringBuilder(i1).append(s).append(i2).toString();
    }

    /**
     * The hash of "a" is 97, so ("a", 3, 31) gives (97 + 3) * 31 = 3100; larger values wrap past
     * the int range.
     */
    public static int hashScaled(String s, int add, int mul) {
        return (s.hashCode() + add) * mul;
    }

    // ==================== 日志错误输出（3 参数变体） ====================

    public static void logThrowableError(String msg, Throwable t, String tag) {
        // The throwable is added through toString, its class name and message, so no stack trace
        // is logged.
        Log.e(tag, msg + t);
    }

    public static void logConcatError(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }

    // ==================== 数字/索引运算 ====================

    public static boolean isEmptyAfterReplace(String s, String a, String b) {
        // s is trimmed before the replace: (" ab ", "ab", "") trims to "ab", becomes "" and
        // returns true; a null s throws NullPointerException.
        return TextUtils.isEmpty(s.trim().replace(a, b));
    }

    public static float fitScale(RectF rect, float a, float b) {
        // a 200, height 100 and b 1.5 give min(1.5, 2.0) = 1.5; a zero height makes the quotient
        // Infinity for positive a, so b is returned.
        return Math.min(b, a / rect.height());
    }

    public static int computeQuotient(int x, int y, int z, int w) {
        // Integer division truncates toward zero: (2, 3, 20, 4) gives (20 - 6) / 4 = 3, and w of 0
        // throws ArithmeticException.
        return (z - (x * y)) / w;
    }

    public static char charAtScanner(int a, int b, int c, JSONScanner scanner) {
        return scanner.charAt(a + b + c);
    }

    public static char charAtLexer(int a, int b, int c, JSONLexerBase lexer) {
        return lexer.charAt(a + b + c);
    }

    public static float offsetFromCenter(RectF rect, float a, float b) {
        // a 50, a rect centred at x 40 and b 10 give 50 - 40 + 10 = 20.
        return a - rect.centerX() + b;
    }

    public static float scaleThenOffset(float a, float b, float scale, float c) {
        return (a - b) * scale + c;
    }

    public static float scaleOffset(float a, float b, float scale, float c) {
        // Undoes scaleThenOffset when b and c swap roles: (13, 1, 2, 4) gives (13 - 1) / 2 + 4 =
        // 10, matching (10 - 4) * 2 + 1 = 13 there; a zero scale gives Infinity or NaN.
        return (a - b) / scale + c;
    }

    public static Object getFromEndOffset(List list, int offset) {
        // Only offsets from -size to -1 are in range: -1 gives the last element, and 0 or anything
        // below -size throws IndexOutOfBoundsException.
        return list.get(list.size() + offset);
    }

    public static Object getFromEndBack(List list, int offset) {
        // The positive mirror: offset 1 gives the last element and offset size the first.
        return list.get(list.size() - offset);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static Object fromJson(String json, Class clazz) {
        // A new Gson is built on each call; a null json gives null and malformed json throws
        // JsonSyntaxException.
        return new Gson().fromJson(json, clazz);
    }

    public static double multiplyAdd(double a, double b, double c, double base) {
        return a * b * c + base;
    }

    // ==================== Provider 模式 ====================

    // The injected screen as the lifecycle owner of its view models and the lifecycle provider of
    // its requests (ActivityModule / FragmentModule bindings).
    public static Provider<androidx.lifecycle.LifecycleOwner> provideActivityLifecycleOwner(ActivityModule module) {
        // The null check runs on each get, not when the provider is made, so a module whose
        // lifecycleOwner is still null fails only at injection, with a NullPointerException
        // carrying this message.
        return () -> dagger.internal.Preconditions.checkNotNull(module.lifecycleOwner,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Provider<Transformer2<LifecycleEvent>> provideActivityTransformer(ActivityModule module) {
        return () -> dagger.internal.Preconditions.checkNotNull(module.transformer,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Provider<androidx.lifecycle.LifecycleOwner> provideFragmentLifecycleOwner(FragmentModule module) {
        // The fragment providers wrap the module in LifecycleOwnerFactory and ServiceFactory
        // rather than a lambda.
        return new LifecycleOwnerFactory(module);
    }

    public static Provider<Transformer2<LifecycleEvent2>> provideFragmentTransformer(FragmentModule module) {
        // The raw cast lets ServiceFactory stand as a provider of Transformer2<LifecycleEvent2>;
        // the element type is not checked here.
        return (Provider) new ServiceFactory(module);
    }

    // ==================== SharedPreferences ====================

    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value but nothing reports a write failure.
        preferences.edit().putString(key, value).apply();
    }

    public static void putBooleanPref(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // ==================== 其他 ====================

    public static ListConfig.Builder newAnimatorBuilder() {
        new LandingAnimator();
        return new ListConfig.Builder();
    }

    public static ListConfig.Builder newListConfigBuilder() {
        return new ListConfig.Builder();
    }

    public static ListConfig.Builder listConfigBuilder() {
        return new ListConfig.Builder();
    }

    // ==================== 应用与页面栈 ====================

    /** The application context, set by init; before that the running application is looked up. */
    public static Context appContext;

    /** A zero-length array, shared so empty results need no allocation. */
    public static final byte[] bytes = new byte[0];

    /**
     * Once true, later init calls only refresh appContext and add no second set of callbacks.
     */
    private static boolean callbacksRegistered;

    /**
     * Keeps the application context and starts tracking its activities. Calling it again with
     * the same application changes nothing.
     */
    public static void init(Application application) {
        if (application == null) {
            return;
        }
        // Set before the guard, so a repeated call still stores the context of the application
        // passed in.
        appContext = application.getApplicationContext();
        if (callbacksRegistered) {
            return;
        }
        callbacksRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Created activities join the list and destroyed ones leave it below, so it tracks
                // those created but not yet destroyed.
                ActivityStack.Holder.INSTANCE.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.Holder.INSTANCE.remove(activity);
            }
        });
    }

    public static void initApplication(Application application) {
        init(application);
    }

    /** The application context: the one init kept, or else the running application's. */
    public static Context getApp() {
        if (appContext == null) {
            try {
                // Used only when init never ran: reflection on ActivityThread.currentApplication
                // finds the running application, and init then also registers the callbacks.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (Exception e) {
                // A failure is only logged and appContext stays null, so getApp returns null and
                // callers such as getString and getColor fail with NullPointerException.
                Log.e("StringUtils", "no application: " + e);
            }
        }
        return appContext;
    }

    /** Drops a finishing or destroyed activity, so no reference to it is kept. */
    public static void onActivityFinish(Activity activity) {
        ActivityStack.Holder.INSTANCE.remove(activity);
    }

    /**
     * release and unregister do the same removal as onActivityFinish.
     */
    public static void release(Activity activity) {
        ActivityStack.Holder.INSTANCE.remove(activity);
    }

    public static void unregister(Activity activity) {
        ActivityStack.Holder.INSTANCE.remove(activity);
    }

    /** Finishes the activities opened after this one, so closing it leaves none of them behind. */
    public static void clearActivityStack(Activity activity) {
        List<Activity> activities = ActivityStack.Holder.INSTANCE.snapshot();
        // An activity not in the list gives index -1, and nothing is finished.
        int index = activities.indexOf(activity);
        if (index < 0) {
            return;
        }
        // Only later entries are finished: with A, B, C, D and B passed in, C and D are finished
        // and A and B stay; ones already finishing are skipped.
        for (Activity other : activities.subList(index + 1, activities.size())) {
            if (!other.isFinishing()) {
                other.finish();
            }
        }
    }

    /**
     * Whether a fragment of this simple class name is held by any live activity now, so a
     * screen that is already open is not opened twice.
     */
    public static boolean isFragmentShown(String fragmentName) {
        for (Activity activity : ActivityStack.Holder.INSTANCE.snapshot()) {
            // Finishing activities and ones that are not a FragmentActivity are skipped, so only
            // support fragment managers are searched.
            if (activity instanceof FragmentActivity && !activity.isFinishing()
                    && holdsFragment(((FragmentActivity) activity).getSupportFragmentManager(), fragmentName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean holdsFragment(FragmentManager manager, String fragmentName) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            // Only the simple name is compared, so same-named classes in different packages count
            // as the same screen.
            if (fragment.getClass().getSimpleName().equals(fragmentName)) {
                return true;
            }
            // Child managers are searched depth-first, and only for fragments that are added.
            if (fragment.isAdded() && holdsFragment(fragment.getChildFragmentManager(), fragmentName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFragmentRegistered(String fragmentName) {
        // isFragmentRegistered, isOpened and hasFragment all give the same answer as
        // isFragmentShown.
        return isFragmentShown(fragmentName);
    }

    public static boolean isOpened(String fragmentName) {
        return isFragmentShown(fragmentName);
    }

    public static boolean hasFragment(String fragmentName) {
        return isFragmentShown(fragmentName);
    }

    // ==================== 字符串判断 ====================

    public static boolean isEmpty(CharSequence s) {
        // Only null and length 0 count: " " is not empty here, unlike in isBlank.
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyString(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        // trim drops chars up to U+0020, so spaces, tabs and newlines alone are blank, but a
        // full-width space U+3000 is not.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isBlankString(CharSequence s) {
        return isBlank(s);
    }

    /** A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A landline: an optional area code of 3 or 4 digits starting with 0, then 7 or 8 digits. */
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");

    public static boolean isMobile(CharSequence s) {
        // matches needs the whole text to fit: "13800000000" passes, while "+8613800000000" and a
        // 10-digit number fail; null gives false.
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isMobileNumber(CharSequence s) {
        return isMobile(s);
    }

    public static boolean isValidMobile(CharSequence s) {
        return isMobile(s);
    }

    public static boolean isPhoneNumber(CharSequence s) {
        // The area-code dash is optional: "010-12345678", "01012345678" and "1234567" all match,
        // but an 11-digit mobile number does not.
        return s != null && PHONE.matcher(s).matches();
    }

    public static boolean isValidPhone(CharSequence s) {
        return isPhoneNumber(s);
    }

    // ==================== 拼接 ====================

    public static StringBuilder newBuilder(String s) {
        // newBuilder, newStringBuilder, startBuilder, toStringBuilder and TEXT all match
        // newBuilderString.
        return new StringBuilder().append(s);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder toStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder TEXT(String s) {
        return new StringBuilder().append(s);
    }

    public static void appendAll(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1).append(s2).append(s3);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // value goes through String.valueOf, so a null value is written "null".
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatAll(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String joinPath(String s1, String s2, String s3) {
        // No separator is added, so callers bring their own: ("a", "/", "b") gives "a/b".
        return s1 + s2 + s3;
    }

    /** The hash so far plus this value's hash (0 for null), times the multiplier. */
    public static int hashAppend(Object value, int hash, int multiplier) {
        // hash 1, value "a" (hash 97) and multiplier 31 give (1 + 97) * 31 = 3038; results past
        // the int range wrap.
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    // ==================== 资源 ====================

    public static String getString(int resId, Object... formatArgs) {
        // With no arguments the text comes as it stands: its callers format "大格 %s" themselves.
        return formatArgs.length == 0 ? getApp().getString(resId) : getApp().getString(resId, formatArgs);
    }

    public static String formatString(int resId, Object... formatArgs) {
        // Always formats, so a literal % in the resource must be written %%, and a missing
        // argument throws; getString skips formatting when no arguments come.
        return getApp().getString(resId, formatArgs);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return getApp().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getApp().getResources().getStringArray(resId);
    }

    public static String[] getStrArray(int resId) {
        return getStringArray(resId);
    }

    public static int getColor(int resId) {
        // The color is resolved against the application context, so its theme, not an activity's,
        // applies.
        return ContextCompat.getColor(getApp(), resId);
    }

    /** Density-independent pixels to whole pixels, rounded to nearest. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds halves up for positive values: 10 dp at density 2.75
        // is 27.5 + 0.5, cast to 28; negatives round toward zero, -10 dp giving -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        // dip2px, dp and dpToPx give the same as dp2px.
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    // ==================== JSON ====================

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    // ==================== 文件与缓存 ====================

    /** The last path segment: "a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // With no separator lastIndexOf is -1 and the whole string is returned; a trailing
        // separator, as in "a/b/", gives "".
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** The file name's extension without the dot, or "" when it has none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        // The last dot counts: "archive.tar.gz" gives "gz", ".hidden" gives "hidden" and "name."
        // gives "".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** A path under the app's files folder, kept relative: callers join it to that folder. */
    public static String resolvePath(String relative) {
        return relative;
    }

    /** A folder under the app's files folder. */
    public static String getDirPath(String relative) {
        // Only the path is built; the folder is not created here.
        return new File(getApp().getFilesDir(), relative).getPath();
    }

    /** Deletes the files the app keeps in its cache folder (scanned pictures and the like). */
    public static void clearCache(Context context) {
        // Only the contents go; the cache folder itself stays.
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a missing folder, a plain file or a read error, which ends that
        // branch quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A folder is emptied before its own delete, since File.delete removes only empty
                // folders.
                deleteContents(file);
            }
            file.delete();
        }
    }

    /** Where downloaded files are remembered: a name or tag and the local path it was saved to. */
    private static SharedPreferences filePaths() {
        // Each call looks the store up by name; Android keeps one SharedPreferences per name in a
        // process, so all calls share it.
        return getApp().getSharedPreferences("file_path_cache", Context.MODE_PRIVATE);
    }

    public static boolean hasKey(String key) {
        return filePaths().contains(key);
    }

    public static String getValue(String key) {
        // A key never saved gives "" rather than null.
        return filePaths().getString(key, "");
    }

    public static void putValue(String key, String path) {
        filePaths().edit().putString(key, path).apply();
    }

    public static void removeKey(String key) {
        filePaths().edit().remove(key).apply();
    }

    /**
     * isCached, getCachePath, saveCache and removeCache are the same as hasKey, getValue, putValue
     * and removeKey on this store.
     */
    public static boolean isCached(String tag) {
        return hasKey(tag);
    }

    public static String getCachePath(String tag) {
        return getValue(tag);
    }

    public static void saveCache(String tag, String path) {
        putValue(tag, path);
    }

    public static void removeCache(String tag) {
        removeKey(tag);
    }

    /** Reads a whole number of byteCount bytes, big-endian unless littleEndian. */
    public static int readInt(InputStream is, int byteCount, boolean littleEndian) throws IOException {
        int value = 0;
        // byteCount 0 reads nothing and returns 0; above 4 the int cannot hold all the bytes.
        for (int i = 0; i < byteCount; i++) {
            int b = is.read();
            // read gives -1 at end of stream, so a short stream throws instead of returning part
            // of a value.
            if (b < 0) {
                throw new IOException("end of stream");
            }
            // Big-endian shifts earlier bytes up: bytes 0x01, 0x02 give 0x0102 = 258, and
            // little-endian puts the first byte lowest for 0x0201 = 513.
            value = littleEndian ? value | (b << (8 * i)) : (value << 8) | b;
        }
        return value;
    }

    // ==================== 键盘 ====================

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The service comes from the view's own context; a null manager leaves the keyboard as it
        // is.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was shown, not only when shown implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard from the activity's focused view, or its window if nothing has focus. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    // ==================== 日志 ====================

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag) {
        // Logs the tag as both tag and message, at debug level.
        Log.d(tag, tag);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    // ==================== 解密 ====================

    /**
     * Decrypts Base64 AES (ECB, PKCS5 padding) text with the given key, its UTF-8 bytes padded
     * with zeros or cut to 16. Text that does not decrypt gives "".
     */
    public static String decryptAES(String data, String key) {
        // Null input gives "" just as a failed decryption does, so callers cannot tell the two
        // apart.
        if (data == null || key == null) {
            return "";
        }
        try {
            // The key is always 16 bytes, so AES-128 is used; keys sharing their first 16 UTF-8
            // bytes decrypt alike, and the cut may split a multi-byte character.
            byte[] keyBytes = java.util.Arrays.copyOf(key.getBytes("UTF-8"), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            // Bad Base64 throws IllegalArgumentException and a wrong key usually fails the padding
            // check with BadPaddingException; both land in the catch below.
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(plain, "UTF-8");
        } catch (Exception e) {
            // Only the exception message is logged, not the data or key.
            Log.e("StringUtils", "decryptAES: " + e.getMessage());
            return "";
        }
    }
}
