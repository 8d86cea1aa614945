package com.microsoft.live;

// Stand-in for the Live SDK's class, which no registry here serves.
public class LiveConnectSession {
}
