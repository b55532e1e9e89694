package evvirel.commons.util;

import com.brivitro.explocker.ExplockerUtils;

import java.util.Objects;

/**
 * @功能描述 带有错误代码的运行时异常
 */
public class CodeRuntimeException extends RuntimeException {
    /**
     * @功能描述 serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * @功能描述 错误代码
     */
    private String            code             = null;

    /**
     * @功能描述 CodeRuntimeException
     *
     * @param code 错误代码
     */
    public CodeRuntimeException(String code) {
        super();
        Objects.requireNonNull(code);
        this.code = code;
    }

    /**
     * @功能描述 getCode 获取错误代码
     *
     * @return 错误代码
     */
    public String getCode() {
        return code;
    }

    /**
     * @功能描述 getCodeAndMessage 获取错误代码和错误消息
     *
     * @return 错误代码和错误消息
     */
    public String getCodeAndMessage() {
        return ExplockerUtils.appendTwoStrings(
                new StringBuilder().append(StringUtilities.toStringWhenNull(getLocalizedMessage(), "")).append("["),
                code, "]");
    }

    /**
     * @功能描述 toString
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ExplockerUtils.newBuilderTwo(this.getClass().getName(), ": ").append(getCodeAndMessage()).toString();
    }

    /**
     * @功能描述 CodeRuntimeException
     *
     * @param code    错误代码
     * @param message 错误消息
     */
    public CodeRuntimeException(String code, String message) {
        super(message);
        Objects.requireNonNull(code);
        this.code = code;
    }

    /**
     * @功能描述 CodeRuntimeException
     *
     * @param code  错误代码
     * @param cause 异常原因
     */
    public CodeRuntimeException(String code, Throwable cause) {
        super(cause);
        Objects.requireNonNull(code);
        this.code = code;
    }

    /**
     * @功能描述 CodeRuntimeException
     *
     * @param code    错误代码
     * @param message 错误消息
     * @param cause   异常原因
     */
    public CodeRuntimeException(String code, String message, Throwable cause) {
        super(message, cause);
        Objects.requireNonNull(code);
        this.code = code;
    }
}
