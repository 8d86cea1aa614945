/*
 * Declares callbacks for a OneDrive account: removing the stored account, reading and adding
 * cookie sets, handling a new connection session, and receiving a refresh token.
 */
package com.jalnetor.clouds.onedrive.interfaces;

import com.microsoft.live.LiveAuthClient;
import com.microsoft.live.LiveConnectSession;

import java.util.Set;

public interface OneDriveEventsListener {

	void removeAccountFromPrefs();

	Set<String> getAccountCookies();

	void addCookies(Set<String> aSetCookies);

	Set<String> onConnect(LiveAuthClient aLiveAuthClient, LiveConnectSession aLiveConnectSession);

	void refreshToken(String aRefreshToken);

}
