package com.brivitro.explocker;

import android.content.SharedPreferences;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.an.d;
import cn.jpush.android.helper.Logger;

import com.alibaba.fastjson.asm.MethodWriter;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory;
import com.contrarywind.view.WheelView;
import com.google.android.gms.internal.mlkit_common.zzbe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdf;
import com.google.android.gms.internal.mlkit_vision_common.zzad;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.gson.Gson;
import com.huawei.hms.support.log.HMSLog;
import com.lib.basiclib.widget.listview.anim.LandingAnimator;
import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.brivitro.framework.zrn.modules.datepicker.Formats;
import com.brivitro.framework.zrn.modules.datepicker.Formats$1;

import dagger.internal.DoubleCheck;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.xml.sax.Attributes;

/**
 * 字符串拼接、格式化、日志输出等高度重复的字符串操作工具方法
 */
public class StringUtils {

    // ==================== Log 输出 ====================

    public static void logBuilderChar(StringBuilder sb, char c, String s, String tag) {
        // The text goes into the caller's builder, so anything already in sb is logged with it and
        // stays there afterwards.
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

    public static void appendMixedFive(StringBuilder sb, int i, String sA, int j, String sB) {
        sb.append(i);
        sb.append(sA);
        sb.append(j);
        sb.append(sB);
    }

    /**
     * The ints are boxed to Integer. A repeated key keeps only the later value, so key4 overrides
     * key1 if they are equal.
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

    public static void putMapOfPair(String key, String val, String sOne, Formats$1 outerMap,
                                     String keyTwo, String valTwo, String litA, String litB,
                                     String keyOuter) {
        // If keyOuter equals keyTwo, the second inner map replaces the first in outerMap.
        Map inner = Formats.mapOf(key, val, sOne);
        outerMap.put(keyTwo, inner);
        Map inner2 = Formats.mapOf(valTwo, litA, litB);
        outerMap.put(keyOuter, inner2);
    }

    // ==================== StringBuilder 追加 ====================

    public static String appendBoolChar(StringBuilder sb, boolean b, char c) {
        // These helpers return a snapshot string but leave the text in sb, so reusing sb keeps
        // adding to it.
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
        // A null message is appended as the text "null".
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    public static String appendClassName(Class clazz, StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }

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

    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static void logStackTrace(Throwable t, StringBuilder sb, String tag) {
        sb.append(Log.getStackTraceString(t));
        TbsLog.i(tag, sb.toString());
    }

    public static void logHmsError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        HMSLog.e(tag, sb.toString());
    }

    public static void logVivoError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.vivo.push.util.p.a(tag, sb.toString());
    }

    public static void logJiguangAd(Throwable t, StringBuilder sb, String tag) {
        sb.append(t.getMessage());
        cn.jiguang.ad.a.d(tag, sb.toString());
    }

    public static void logJiguangAn(Throwable t, StringBuilder sb, String tag) {
        sb.append(t.getMessage());
        d.f(tag, sb.toString());
    }

    public static void warnLogMessage(Throwable t, StringBuilder sb, String tag) {
        sb.append(t.getMessage());
        Logger.ww(tag, sb.toString());
    }

    // ==================== StringBuilder 工厂 ====================

    public static StringBuilder newBuilderString(String s) {
        // A null argument is appended as "null" instead of throwing.
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderCapacity(int capacity, String s) {
        // A negative capacity throws NegativeArraySizeException.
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

    public static StringBuilder newBuilderCopy(String s1, String s2) {
        // Unlike append, the StringBuilder(String) constructor throws NullPointerException when s1
        // is null.
        return new StringBuilder(s1).append(s2);
    }

    public static StringBuilder newBuilderIntString(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderMixed(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static StringBuilder newBuilderWithObject(String s1, SimpleTypeRef obj, String s2) {
        return new StringBuilder().append(s1).append(obj).append(s2);
    }

    // ==================== StringBuilder writeMethodInsn ====================

    public static StringBuilder writeMethodInsn(MethodWriter mw, int opcode, String owner, String name, String desc) {
        // The returned builder is new and empty and holds nothing from mw.
        mw.visitMethodInsn(opcode, owner, name, desc);
        return new StringBuilder();
    }

    // ==================== 字符串拼接 ====================

    public static String concatFragment(String s1, Fragment f, String s2) {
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

    public static String concatIntString(String s1, int i, String s2) {
        return s1 + i + s2;
    }

    public static String concatIntStringInt(String s1, int i1, String s2, int i2) {
        return s1 + i1 + s2 + i2;
    }

    public static String substringFrom(String s, int a, int b) {
        // The end index is the length plus a, so a is zero or negative and b is the start. For
        // example, "abcdef" with a=-1 and b=2 gives "cde". A positive a, or a b past the end,
        // throws StringIndexOutOfBoundsException.
        return s.substring(b, a + s.length());
    }

    public static String formatIntStringInt(int i1, String s, int i2) {
        // i1 only sets the initial capacity and does not appear in the result, so (5, "x", 7)
        // gives "x7". A negative i1 throws NegativeArraySizeException.
        return new StringBuilder(i1).append(s).append(i2).toString();
    }

    public static int hashScaled(String s, int add, int mul) {
        // Int arithmetic wraps on overflow. For example, "a" hashes to 97, so add 0 and mul 31
        // give 3007.
        return (s.hashCode() + add) * mul;
    }

    // ==================== 日志错误输出（3 参数变体） ====================

    public static void logThrowableError(String msg, Throwable t, String tag) {
        // String concatenation turns a null msg or t into "null".
        Log.e(tag, msg + t);
    }

    public static void logThrowableConcat(String msg, Throwable t, String tag) {
        // new StringBuilder(msg) throws NullPointerException when msg is null, unlike the +
        // variants.
        d.f(tag, new StringBuilder(msg).append(t).toString());
    }

    public static void logConcatError(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }

    public static void warnThrowable(String msg, Throwable t, String tag) {
        Logger.w(tag, msg + t);
    }

    // ==================== 数字/索引运算 ====================

    public static boolean isEmptyAfterReplace(String s, String a, String b) {
        // Trimming happens before the replacement, so whitespace left behind by it still counts. "
        // ab " with "ab" replaced by "" is empty, but "a b" with "b" replaced by "" leaves "a ",
        // which is not. A null s throws.
        return TextUtils.isEmpty(s.trim().replace(a, b));
    }

    public static int parseLocalNameOrdinal(Attributes attrs, int idx) {
        // The result depends on the order in which AttributeName constants are declared, so
        // reordering them changes every returned ordinal.
        return XmlParser.AttributeName.fromString(attrs.getLocalName(idx)).ordinal();
    }

    public static float fitScale(RectF rect, float a, float b) {
        // The ratio a/height is capped at b: a=200, height 100 and b=1.5 give 1.5. A zero height
        // with a positive a gives Infinity, so b is returned.
        return Math.min(b, a / rect.height());
    }

    public static int computeQuotient(int x, int y, int z, int w) {
        // Integer division truncates toward zero: x=2, y=3, z=20 and w=4 give 3. A w of 0 throws
        // ArithmeticException.
        return (z - (x * y)) / w;
    }

    public static char charAtScanner(int a, int b, int c, JSONScanner scanner) {
        // The index is the plain sum a + b + c.
        return scanner.charAt(a + b + c);
    }

    public static char charAtLexer(int a, int b, int c, JSONLexerBase lexer) {
        return lexer.charAt(a + b + c);
    }

    public static float offsetFromCenter(RectF rect, float a, float b) {
        // This measures a from the rectangle's centre, then adds b: a=150, centerX 100 and b=10
        // give 60.
        return a - rect.centerX() + b;
    }

    public static float scaleThenOffset(float a, float b, float scale, float c) {
        // This undoes scaleOffset for a non-zero scale: a=10, b=4, scale 2 and c=1 give 13.
        return (a - b) * scale + c;
    }

    public static float scaleOffset(float a, float b, float scale, float c) {
        // With a=10, b=4, scale 2 and c=1 the result is 4. A zero scale yields Infinity or NaN,
        // not an exception.
        return (a - b) / scale + c;
    }

    public static int varIndexOf(StringBuilder sb, String s1, String s2, ASMDeserializerFactory.Context ctx) {
        // The variable name is everything in sb plus s1 and s2, so sb must hold only the intended
        // prefix.
        sb.append(s1);
        sb.append(s2);
        return ctx.var(sb.toString());
    }

    public static Object getFromEndOffset(List list, int offset) {
        // offset is zero or negative here. An offset of -1 reads the last element, and 0 throws
        // IndexOutOfBoundsException.
        return list.get(list.size() + offset);
    }

    public static Object getFromEndBack(List list, int offset) {
        // This counts back from the end. An offset of 1 reads the last element, and 0 throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void setListener(BoxingImageOptions.Builder builder, ImageContainer imageContainer) {
        imageContainer.setOptions(new BoxingImageOptions(builder));
    }

    public static Object fromJson(String json, Class clazz) {
        // A new Gson is built on every call.
        return new Gson().fromJson(json, clazz);
    }

    public static double multiplyAdd(double a, double b, double c, double base) {
        return a * b * c + base;
    }

    public static void setWheelAdapter(int min, int max, WheelView wheel) {
        NumberRange adapter = new NumberRange(min, max);
        wheel.setAdapter(adapter);
    }

    // ==================== Provider 模式 ====================

    public static Provider provideServiceFactory(ServiceModule module) {
        // DoubleCheck.provider memoises: the factory runs once, and every later get() returns that
        // same instance, even across threads.
        return DoubleCheck.provider(new ServiceModuleFactory(module));
    }

    public static Provider provideServiceClientFactory(ServiceModule module) {
        return DoubleCheck.provider(new ServiceModuleClientFactory(module));
    }

    public static Provider provideStoreFactory(StoreModule module) {
        return DoubleCheck.provider(new StoreModuleFactory(module));
    }

    public static Provider provideStoreClientFactory(StoreModule module) {
        return DoubleCheck.provider(new StoreModuleClientFactory(module));
    }

    // The injected screen as the lifecycle owner of its view models and the lifecycle provider of
    // its requests (ActivityModule / FragmentModule bindings).
    public static Provider<androidx.lifecycle.LifecycleOwner> provideActivityLifecycleOwner(ActivityModule module) {
        return () -> dagger.internal.Preconditions.checkNotNull(module.lifecycleOwner,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Provider<Transformer2<LifecycleEvent>> provideActivityTransformer(ActivityModule module) {
        return () -> dagger.internal.Preconditions.checkNotNull(module.transformer,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Provider<androidx.lifecycle.LifecycleOwner> provideFragmentLifecycleOwner(FragmentModule module) {
        return new LifecycleOwnerFactory(module);
    }

    public static Provider<Transformer2<LifecycleEvent2>> provideFragmentTransformer(FragmentModule module) {
        return (Provider) new ServiceFactory(module);
    }

    // ==================== SharedPreferences ====================

    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // the outcome.
        preferences.edit().putString(key, value).apply();
    }

    public static void putBooleanPref(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // ==================== 其他 ====================

    public static boolean readBooleanChecked(ValueStore.Reader reader, int index, String expression) {
        // The value is checked against null, with expression as context, before the return unboxes
        // it.
        Boolean value = reader.getBoolean(index);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static ProtoMessage mergeMessages(ProtoMessage a, ProtoMessage b) {
        // a is the starting point and b is merged onto it, so the argument order matters.
        ProtoMessage.Builder builder = ProtoMessage.newBuilder(a);
        builder.mergeFrom(b);
        return builder.build();
    }

    public static ListConfig.Builder newAnimatorBuilder() {
        new LandingAnimator();
        return new ListConfig.Builder();
    }

    public static RequestResult createWrapper(Class clazz, String methodName, String signature, int flags) {
        ReflectiveProperty result = new ReflectiveProperty(clazz, methodName, signature, flags);
        return ServiceRegistry.createRequest(result);
    }

    public static FieldDescriptor buildAdProperty(int val, FieldDescriptor.Builder builder) {
        // Each of these three builders creates a new helper per call. They differ only in the
        // helper type.
        zzad cmd = new zzad();
        cmd.zza(val);
        return builder.withProperty(cmd.zzb()).build();
    }

    public static FieldDescriptor buildCommonField(int val, FieldDescriptor.Builder builder) {
        zzbe cmd = new zzbe();
        cmd.zza(val);
        return builder.withProperty(cmd.zzb()).build();
    }

    public static FieldDescriptor buildVisionField(int val, FieldDescriptor.Builder builder) {
        zzdf cmd = new zzdf();
        cmd.zza(val);
        return builder.withProperty(cmd.zzb()).build();
    }
}
