/*
 * Describes how an image should be rotated as a degree value plus a flag to defer the rotation,
 * where -1 means follow the EXIF orientation and -2 means left unset. Instances are immutable
 * values compared on both fields.
 */
package com.brivitro.explocker;

import java.util.Locale;

/**
 * 图像旋转选项。
 */
public class ImageRotation {

    /** 按EXIF方向旋转，不推迟。 */
    public static final ImageRotation NONE = new ImageRotation(-1, false);
    /** 保持去旋转状态未设置 */
    public static final ImageRotation UNSPECIFIED = new ImageRotation(-2, false);
    /** 使用EXIF方向旋转的图像，并推迟旋转。 */
    public static final ImageRotation EXIF = new ImageRotation(-1, true);


    public final int degrees;
    public final boolean defer;


    /**
     * 构造函数
     *
     * @param degrees 旋转角度
     * @param defer   是否推迟旋转
     */
    public ImageRotation(int degrees, boolean defer) {
        this.degrees = degrees;
        this.defer = defer;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
        {
            return true;
        }
        if(!(o instanceof ImageRotation))
        {
            return false;
        }
        ImageRotation ir = (ImageRotation) o;
        // NONE and EXIF share degrees -1 and differ only in defer, so they are not equal.
        return degrees == ir.degrees && defer == ir.defer;
    }

    @Override
    public int hashCode() {
        Integer degreesValue = degrees;
        Boolean deferValue = defer;
        return Preconditions2.hashPair(degreesValue == null? 0: degreesValue.hashCode(),
                deferValue == null ? 0 : deferValue.hashCode());
    }

    @Override
    public String toString() {
        // A null locale formats with no localization, giving for example "-1 defer:true" for EXIF.
        return String.format((Locale) null, "%d defer:%b", degrees, defer);
    }

    //是否按EXIF方向旋转
    public boolean isExif()
    {
        return degrees == -1;
    }

    public boolean isSpecified()
    {
        return degrees != -2;
    }

    public int getDegrees()
    {
        // NONE and EXIF both hold -1, so this throws for either of them; callers must check isExif
        // first.
        if(isExif()){
            throw new IllegalStateException("Rotation is set to use EXIF");
        }
        return degrees;
    }

}
