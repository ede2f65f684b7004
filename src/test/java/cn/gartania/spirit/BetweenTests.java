package cn.gartania.spirit;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * The main looper's queue as Robolectric keeps it, but refusing what other threads post to it while Robolectric has no
 * activity thread, in its setup of the next test. A test's screens and dialogs are never destroyed, so their timers
 * still post their ticks after it; run in that gap, a tick's layout asks for an application that is not there yet.
 * Registered in robolectric.properties.
 */
@Implements(value = MessageQueue.class, isInAndroidSdk = false)
public class BetweenTests extends ShadowPausedMessageQueue {
    @RealObject
    private MessageQueue queue;

    @Implementation
    @Override
    protected boolean enqueueMessage(Message message, long when) {
        // the queue's own lock: Robolectric empties it under that lock after it drops the activity thread
        synchronized (queue) {
            Looper main = Looper.getMainLooper();
            if (RuntimeEnvironment.getActivityThread() == null && queue == main.getQueue() && Thread.currentThread() != main.getThread()) {
                return false;
            }
            return super.enqueueMessage(message, when);
        }
    }
}
