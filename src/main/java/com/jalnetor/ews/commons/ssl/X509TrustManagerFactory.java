/*
 * Declares a factory whose create() supplies an X509TrustManager.
 */
package com.jalnetor.ews.commons.ssl;

import javax.net.ssl.X509TrustManager;

public interface X509TrustManagerFactory {

	X509TrustManager create();

}
