/*
 * Holds one shared three-argument function object, built once in the static initializer, whose
 * invoke forwards a collector, a value and a continuation to m93.emit and returns emit's result.
 */
package com.brivitro.explocker;

public final class EmitAdapter {
	
	public final static q62<m93<Object>, Object, f52<? super u32>, Object> emitFunction;

	static {
		// Function reference to m93.emit with arity 3
		final class EmitReference extends f72 implements q62 {
			public EmitReference() {
				super(3, m93.class, "emit",
						"emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
			}

			public final Object invoke(
					m93<Object> collector,
					Object value,
					f52<? super u32> continuation) {
				return (collector).emit(value, continuation);
			}

			@Override
			public Object invoke(Object collector, Object value, Object continuation) {
				// The untyped overload casts its arguments and delegates, so wrong argument types
				// fail with ClassCastException.
				return invoke((m93) collector, value, (f52) continuation);
			}
		}
		EmitReference reference = new EmitReference();
		y72.くそったれ(reference, 3);
		emitFunction = (q62) reference;
	}
}
