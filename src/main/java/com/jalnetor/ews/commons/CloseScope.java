/*
 * Holds one ICloseable so that a finally block can call finally_() to close it, unless detach()
 * has first handed ownership back to the caller.
 */
package com.jalnetor.ews.commons;

/**
 * Do procedure in finally block and forget...
 * 
 */
public class CloseScope<T extends ICloseable> {
	public static <T extends ICloseable> CloseScope<T> create(T aCloseable) {
		CloseScope<T> newOne = new CloseScope<T>(aCloseable);
		return newOne;
	}

	private T _closeable;

	public CloseScope(T aCloseable) {
		_closeable = aCloseable;
	}

	public void finally_() {
		if (_closeable != null)
			_closeable.close();
	}

	public T detach() {
		T closable = _closeable;
		_closeable = null;
		return closable;
	}
}
