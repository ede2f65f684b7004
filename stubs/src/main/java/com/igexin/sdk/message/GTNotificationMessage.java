// Stand-in for the Getui push SDK: a notification message (this stand-in shows none).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
