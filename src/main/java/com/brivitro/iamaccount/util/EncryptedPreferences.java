/*
 * Stores strings in a private SharedPreferences file under hashed names with encrypted values, and
 * reads numbers and booleans back by parsing those strings. Writes go through the single Editor
 * made in the constructor: the put methods turn values into text, encrypt it and stage it on one
 * SharedPreferences.Editor, and nothing reaches the file until apply or commit. Reads hash the
 * key, decrypt the stored text and fall back to the caller's default when the entry is missing or
 * won't decrypt.
 */
package com.brivitro.iamaccount.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密保存的偏好设置：键以 SHA-256 摘要保存，值以 AES 加密（随机 IV 在前）后 Base64 保存。
 * 密钥由文件名与应用包名得出。
 */
public class EncryptedPreferences {

    /**
     * These are the type codes for get. Any other code behaves like TYPE_STRING and returns the
     * text unparsed.
     */
    public static final int TYPE_INT = 0;
    public static final int TYPE_LONG = 1;
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_STRING = 3;

    public final SharedPreferences sharedPreferences;
    public final Editor editor;
    private final SecretKeySpec key;

    public EncryptedPreferences(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The 32-byte SHA-256 of the name, a bar and the package name is cut to its first 16
        // bytes, which gives an AES-128 key. The same name in the same app yields the same key on
        // every run.
        key = new SecretKeySpec(Arrays.copyOf(sha256(name + "|" + context.getPackageName()), 16), "AES");
        // This must come after sharedPreferences and key are set: the Editor's field initializer
        // calls sharedPreferences.edit(), and its put methods use key through encrypt.
        editor = new Editor();
    }

    /** The name a key is saved under. */
    public String storedKey(String key) {
        // Each of the 32 digest bytes becomes two lowercase hex digits, so stored names are 64
        // characters long. b & 0xff turns a byte such as -1 into 255, written as ff.
        byte[] digest = sha256(key);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public String getString(String key, String defaultValue) {
        String stored = sharedPreferences.getString(storedKey(key), null);
        if (stored == null) {
            return defaultValue;
        }
        // An entry that fails to decrypt yields the default, yet contains still reports it as
        // present.
        String value = decrypt(stored);
        return value == null ? defaultValue : value;
    }

    /**
     * The value of key read as type (TYPE_INT, TYPE_LONG, TYPE_BOOLEAN or TYPE_STRING);
     * defaultValue when it is absent or can't be read.
     */
    public Object get(String key, int type, Object defaultValue) {
        // Parsing works on the decrypted text that putInt, putLong or putBoolean wrote; for
        // example, "42" read as TYPE_LONG gives 42L.
        String text = getString(key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            switch (type) {
                case TYPE_INT:
                    return Integer.parseInt(text);
                case TYPE_LONG:
                    return Long.parseLong(text);
                case TYPE_BOOLEAN:
                    // This never throws: any text other than true, in any letter case, becomes
                    // false.
                    return Boolean.parseBoolean(text);
                default:
                    return text;
            }
        } catch (NumberFormatException e) {
            // Non-numeric text, or a number out of range such as 3000000000 read as TYPE_INT,
            // falls back to the default instead of throwing.
            return defaultValue;
        }
    }

    public boolean contains(String key) {
        // Checks the hashed name only, without decrypting the value.
        return sharedPreferences.contains(storedKey(key));
    }

    public class Editor {
        /**
         * There is one editor per instance, so changes from separate calls pile up until apply or
         * commit.
         */
        private final SharedPreferences.Editor edit = sharedPreferences.edit();

        public Editor putString(String key, String value) {
            // A null value deletes the entry instead of storing anything.
            if (value == null) {
                edit.remove(storedKey(key));
            } else {
                edit.putString(storedKey(key), encrypt(value));
            }
            return this;
        }

        public Editor putInt(String key, int value) {
            // Numbers and booleans are saved as their text; for example, 7 becomes "7", and get
            // parses it back.
            return putString(key, String.valueOf(value));
        }

        public Editor putLong(String key, long value) {
            return putString(key, String.valueOf(value));
        }

        public Editor putBoolean(String key, boolean value) {
            return putString(key, String.valueOf(value));
        }

        public Editor remove(String key) {
            // The same hash as in putString is used, so the entry written for this key is the one
            // removed.
            edit.remove(storedKey(key));
            return this;
        }

        public Editor clear() {
            // Empties the whole file, including any entries not written through this class.
            edit.clear();
            return this;
        }

        public void apply() {
            // Writes asynchronously and returns nothing; commit writes synchronously and returns
            // whether the write succeeded.
            edit.apply();
        }

        public boolean commit() {
            return edit.commit();
        }
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh random 16-byte IV is made on each call, so saving the same value twice gives
            // different stored text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The output is the IV followed by the ciphertext. "abc" pads to one 16-byte block, so
            // 32 bytes go out, which is 44 Base64 characters.
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure becomes an unchecked exception that reaches the caller of
            // putString.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /** Null when the stored text was not written by this class or with another key. */
    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            // The input must hold the 16-byte IV plus at least one cipher block; 16 bytes or fewer
            // cannot hold a value.
            if (in.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Takes the IV from the first 16 bytes and decrypts the rest with the same derived
            // key.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a different key or broken padding all come back as null rather than as
            // an exception.
            return null;
        }
    }

    private static byte[] sha256(String text) {
        try {
            // getInstance throws a checked exception, which is rethrown here as an unchecked one.
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
