/*
 * Holds one call's signature, target, context object and argument array in public mutable fields.
 * Its string form comes only from the signature. The nested signature implementation prints the
 * method name, cut after its last hyphen, followed by the descriptor's formatted parameters in
 * parentheses.
 */
package com.brivitro.explocker;

import java.util.Objects;

public class Invocation implements Invocable {
    public Invocable.Signature signature;
    public Object target;
    public Object context;
    public Object[] arguments;

    public Invocation(Invocable.Signature method, Object obj, Object obj2, Object[] objArr) {
        this.signature = method;
        this.target = obj;
        this.context = obj2;
        this.arguments = objArr;
    }

    @Override
    public final String toString() {
        // Throws NullPointerException if no signature was set.
        return this.signature.toString();
    }

    public static class SignatureImpl implements Invocable.Signature {
        public String methodName;
        public ExecutableInfo descriptor;

        /**
         * Only the name and descriptor are kept; the int and LabelWithCount arguments are ignored.
         */
        public SignatureImpl(int i, String str, ExecutableInfo executableInfo, LabelWithCount labelWithCount) {
            this.methodName = str;
            this.descriptor = executableInfo;
        }

        @Override
        public final String toString() {
            MethodFormat methodFormat = MethodFormat.DEFAULT_FORMAT;
            StringBuffer stringBuffer = new StringBuffer();
            String str = this.methodName;
            Objects.requireNonNull(methodFormat);
            // Keep only the part after the last '-'
            int lastIndexOf = str.lastIndexOf(45);
            if (lastIndexOf != -1) {
                str = str.substring(lastIndexOf + 1);
            }
            // The descriptor must be an ExecutableDescriptor or this cast throws. For example, a
            // name "a-b-run" prints as "run(" plus the formatted parameters plus ")".
            return stringBuffer.append(str).append("(").append(((ExecutableDescriptor) this.descriptor).format(methodFormat)).append(")").toString();
        }
    }
}
