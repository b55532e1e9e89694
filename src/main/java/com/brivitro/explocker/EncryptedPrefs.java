/*
 * Stores and reads single string values in named SharedPreferences files. Values are encrypted
 * with CipherUtil under CipherUtil.getSecretKey when written and decrypted when read. Both methods
 * lock on the class and return without effect on a null context or an empty file name or key. They
 * also swallow any failure, so callers only ever see a missing value.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * 对 SharedPreferences 中的数据进行加密的工具。
 * 分别在写入和读出时进行加密和解密。
 */
public class EncryptedPrefs {

    /**
     * 将一个普通文本写入到指定名称的 SharedPreferences 中，并进行加密处理。
     * @param context 上下文
     * @param fileNAme 文件名
     * @param key 键
     * @param value 值
     */
    public static void putEncryptedString(Context context, String fileNAme, String key, String value) {
        synchronized (EncryptedPrefs.class) {
            if (Preconditions2.isEmpty(fileNAme) || Preconditions2.isEmpty(key) || context == null) {
                return;
            }

            try {
                String encrypt = CipherUtil.encrypt(CipherUtil.getSecretKey(), value);

                HashMap<String, String> map = new HashMap<>();
                map.put(key, encrypt);
                // Writing goes through Preconditions2.saveStrings with a one-entry map, while
                // reading opens the file directly in MODE_PRIVATE.
                Preconditions2.saveStrings(context, fileNAme, map);
            } catch (Throwable ignored) {

            }

        }
    }

    /**
     * 从指定名称的 SharedPreferences 中读取被加密的文本，并进行解密。
     * @param context 上下文
     * @param fileName 文件名
     * @param key 键
     * @return 解码后的字符串
     */
    public static String getEncryptedString(Context context, String fileName, String key) {
        synchronized (EncryptedPrefs.class) {
            if (context == null || Preconditions2.isEmpty(fileName) || Preconditions2.isEmpty(key)) {
                return null;
            }
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                String encrypt = sharedPreferences.getString(key, "");
                // A missing key yields the "" default and so null, the same result as a decryption
                // failure, so callers cannot tell the two apart.
                if (Preconditions2.isEmpty(encrypt)) {
                    return null;
                }
                return CipherUtil.decrypt(CipherUtil.getSecretKey(), encrypt);
            } catch(Throwable ignored) {
                return null;
            }
        }
    }
}
