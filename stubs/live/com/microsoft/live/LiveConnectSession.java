package com.microsoft.live;

// Stand-in for the Live SDK's class, which no registry here serves; nothing calls a member of it.
public class LiveConnectSession {
}
