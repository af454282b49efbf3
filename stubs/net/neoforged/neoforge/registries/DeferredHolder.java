// Stand-in for NeoForge's deferred holder: the registered value once its register has run.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	T value;

	@Override
	public T get() {
		if (value == null)
			throw new IllegalStateException("Trying to access an unbound value");
		return value;
	}
}
