/*
 * Unchecked exception for locker code, built from a message, a cause, or both, each passed
 * straight to RuntimeException.
 */
package com.brivitro.explocker;

public class LockerRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -2912559384646531479L;

	public LockerRuntimeException(String message) {
		super(message);
	}

	public LockerRuntimeException(Throwable cause) {
		super(cause);
	}

	public LockerRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
