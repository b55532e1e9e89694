/*
 * Request handler that passes its descriptor and name to BaseRequestHandler and reports its kind
 * as the TYPE constant of RequestKind.Kinds.
 */
package com.brivitro.explocker;

public final class RequestTypeHandler extends BaseRequestHandler {

    public RequestTypeHandler(ClassDescriptor4 descriptor, Name name) {
        super(descriptor, name);
    }

    @Override
    public RequestKind getRequestKind() {
        return RequestKind.Kinds.TYPE;
    }

}
