/*
 * Opens two fixed routes through ZRouter, one from start and one from close; the class holds no
 * state.
 */
package com.brivitro.framework.zmas;

import com.brivitro.router.ZRouter;

/**
 * 测试业务接口类
 *
 */
public class ZMASTest {

    public ZMASTest() {
    }

    /**
     * 开启测试
     */
    public static void start() {
        ZRouter.open("https://platform.example/test/open");
    }

    public static void close() {
        ZRouter.open("https://platform.example/test/close");
    }

}
