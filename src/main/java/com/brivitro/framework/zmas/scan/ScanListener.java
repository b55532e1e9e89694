package com.brivitro.framework.zmas.scan;

/**
 * 扫码结果监听：扫码页以监听方式启动时，结果经它返回。两个 onResult 依次调用，按需覆写
 */
public interface ScanListener {

    /**
     * @param result   码的内容
     * @param codeType 0 二维码，1 条形码，2 其他
     * @param source   0 相机，1 相册图片
     */
    default void onResult(String result, int codeType, int source) {
    }

    /**
     * As above, with the saved picture's path when it was asked for (else null).
     */
    default void onResult(String result, int codeType, int source, String imagePath) {
    }

    /**
     * @param failType 0 取消，1 未识别，2 未选图片，3 图片无法读取
     */
    default void onFail(int failType) {
    }
}
