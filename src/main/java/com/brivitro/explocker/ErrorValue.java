/*
 * Constant values that stand for errors. Each carries Unit as its stored constant, and getValue
 * always throws, so callers must work with the error type instead. MessageError turns its message
 * into that error type.
 */
package com.brivitro.explocker;

public abstract class ErrorValue extends ConstantValue2 {
    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public static final class MessageError extends ErrorValue {

        public final String message;

        @Override
        public AbstractKotlinType toErrorType(ClassDescriptor4 module) {
            KotlinIntrinsics.checkNotNullParameter(module, "module");
            AbstractKotlinType2 createErrorType = ErrorTypes.createErrorType(message);
            KotlinIntrinsics.checkNotNullExpressionValue(createErrorType, "createErrorType(message)");
            return createErrorType;
        }

        @Override
        public String toString() {
            return message;
        }

        public MessageError(String str) {
            KotlinIntrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }
    }

    public ErrorValue() {
        // Every error value shares Unit as its underlying constant.
        super(Unit.INSTANCE);
    }
}
