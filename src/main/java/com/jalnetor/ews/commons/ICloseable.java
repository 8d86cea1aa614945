package com.jalnetor.ews.commons;

/**
 * Интерфейс для Closeable объекта.
 * 
 */
public interface ICloseable {

	/**
	 * Close.
	 * 
	 */
	void close();

}
