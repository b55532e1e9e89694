package evvirel.commons.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Random;

/**
 * @功能描述 算术工具类
 */
public abstract class MathUtilities {
    /**
     * @功能描述 Random
     *
     * @param value 最大值（不含该值）
     * @return 0到value之间（不含value）的随机整数
     */
    public static int Random(int value) {
        return new Random().nextInt(value);
    }

    /**
     * @功能描述 floatAdd 加法
     *
     * @param augend          被加数
     * @param addend          加数
     * @return 和
     */
    public static String floatAdd(String augend, String addend) {
        return new BigDecimal(augend).add(new BigDecimal(addend)).toString();
    }

    /**
     * @功能描述 floatDiv 除法
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    保留的小数位数
     * @return divisor为0时返回0
     * @exception IllegalArgumentException scale小于0
     */
    public static String floatDiv(String dividend, String divisor, int scale) {
        if (Double.parseDouble(divisor) == 0) { return "0"; }
        if (scale < 0) { throw new IllegalArgumentException("The scale must be a positive integer or zero"); }
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * @功能描述 floatMul 乘法
     *
     * @param multiplicand 被乘数
     * @param multiplier   乘数
     * @return 积
     */
    public static String floatMul(String multiplicand, String multiplier) {
        return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier)).toString();
    }

    /**
     * @功能描述 floatSub 减法
     *
     * @param minuend    被减数
     * @param subtrahend 减数
     * @return 差
     */
    public static String floatSub(String minuend, String subtrahend) {
        return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend)).toString();
    }

    /**
     * @功能描述 round
     *
     * @param value                需要舍入的数值
     * @param maximumFractionDigits 保留位数
     * @return 舍入后的值
     */
    public static String round(double value, int maximumFractionDigits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(maximumFractionDigits);
        return format.format(value);
    }
}
