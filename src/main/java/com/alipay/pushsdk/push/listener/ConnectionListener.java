package com.alipay.pushsdk.push.listener;

import com.alipay.pushsdk.push.connection.PushConnection;

/**
 * Both callbacks pass the affected connection, so a listener can compare it with the one it holds.
 */
public interface ConnectionListener {
	
	/**
	 * This method will be called if a connection is made successfully.
	 * 
	 * @param connection
	 *            the new connection.
	 */
	void onConnected(PushConnection connection);

	/**
	 * This method will be called if an error occurred and the connection was
	 * disconnected.
	 * 
	 * @param connection
	 *            the disconnected connection.
	 */
	void onDisconnected(PushConnection connection);

}
