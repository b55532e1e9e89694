package evvirel.commons.util;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * @功能描述 加密工具类
 */
public abstract class CryptoUtilities {

    /**
     * @功能描述 DES解密
     *
     * @param data 需要解密的数据
     * @param key  密钥
     * @return 解密后的数据
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws InvalidKeySpecException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    public static byte[] decryptByDES(byte[] data, byte[] key)
        throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException, NoSuchPaddingException,
        BadPaddingException, IllegalBlockSizeException {
        // 生成密钥工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey        secretKey  = keyFactory.generateSecret(new DESKeySpec(key));
        // 执行解密操作
        Cipher           cipher     = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(data);
    }

    /**
     * @功能描述 DES加密
     *
     * @param data 需要加密的数据
     * @param key  密钥
     * @return 加密后的数据
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws InvalidKeySpecException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    public static byte[] encryptByDES(byte[] data, byte[] key)
        throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException, NoSuchPaddingException,
        BadPaddingException, IllegalBlockSizeException {
        // 生成密钥工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey        secretKey  = keyFactory.generateSecret(new DESKeySpec(key));
        // 执行加密操作
        Cipher           cipher     = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(data);
    }

    /**
     * @功能描述 MD5摘要
     *
     * @param data 需要摘要的数据
     * @return 摘要
     * @throws NoSuchAlgorithmException
     */
    public static byte[] encryptByMD5(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(data);
        return md5.digest();
    }
}
