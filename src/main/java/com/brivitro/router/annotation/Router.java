package com.brivitro.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen that ZRouter opens by a link (for example twt://zrn/main/scanViewPage). The
 * route tables (zmas/router/ZRouter$$Activity$$...) carry the link to the class.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {
    String path();
}
