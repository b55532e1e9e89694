/*
 * Base for self-typed builders that duplicate themselves with a shallow Object.clone; copy returns
 * the duplicate already typed as the concrete subclass, and both methods rethrow
 * CloneNotSupportedException as RuntimeException.
 */
package com.brivitro.explocker;

public abstract class ChainableBuilder<CHILD extends ChainableBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
	@Override
	public Object clone() throws CloneNotSupportedException {
		try {
			return (ChainableBuilder<CHILD, TranscodeType>) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public final CHILD copy() {
		try {
			return (CHILD) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
