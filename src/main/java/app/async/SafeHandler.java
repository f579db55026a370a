/*
 * Wraps an Android Handler so each posted runnable is queued as a RemovableRunnable that can later
 * be cancelled by passing the original runnable. wrap links a RunnableNode after the tasks head;
 * the node holds the task strongly, while the queued wrapper holds task and node only weakly.
 * Running a wrapper unlinks its node before running the task, and cancel finds the node by
 * identity, unlinks it and removes the wrapper from the queue. Messages reach the callback through
 * CallbackHandler.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handler wrapper that holds its callback weakly and keeps track of posted
 * runnables so they can be removed again.
 */
public class SafeHandler {
  public final CallbackHandler handler;
  /**
   * Strong reference to the callback; the inner handler holds only a weak one, so this field is
   * what keeps the callback reachable for as long as the SafeHandler is.
   */
  public final Handler.Callback callback;
  /**
   * Sentinel head of a doubly linked list of pending nodes; its runnable is null, and new nodes go
   * right after it, so the newest post comes first.
   */
  public final RunnableNode tasks;
  /**
   * Shared with every node so inserts, unlinks and searches on one list are serialized; it must be
   * reentrant because removeMatching calls remove while already holding it.
   */
  public Lock lock = new ReentrantLock();

  public static class RemovableRunnable implements Runnable {
    public final WeakReference<Runnable> runnableRef;
    public final WeakReference<RunnableNode> nodeRef;

    public RemovableRunnable(WeakReference<Runnable> runnable, WeakReference<RunnableNode> node) {
      this.runnableRef = runnable;
      this.nodeRef = node;
    }

    @Override
    public void run() {
      Runnable runnable = runnableRef.get();
      RunnableNode node = nodeRef.get();
      // Unlink before running so that a cancel issued during or after the run no longer matches
      // this node; on an already unlinked node remove changes nothing.
      if (node != null) {
        node.remove();
      }
      if (runnable != null) {
        runnable.run();
      }
    }
  }

  public static class RunnableNode {

    public final Runnable runnable;
    public final RemovableRunnable removable;

    public RunnableNode previous;
    public RunnableNode next;

    public Lock lock;

    /**
     * The wrapper sees this node and the task only through weak references, so the queued wrapper
     * alone keeps neither alive; the list does.
     */
    public RunnableNode(Lock lock, Runnable runnable) {
      this.runnable = runnable;
      this.lock = lock;
      WeakReference<Runnable> ref = new WeakReference<>(runnable);
      removable = new RemovableRunnable(ref, new WeakReference<>(this));
    }

    /**
     * Splices n directly after this node, e.g. head->A becomes head->n->A with A.previous = n and
     * n.previous = head.
     */
    public void insertAfter(RunnableNode n) {
      lock.lock();
      try {
        if (next != null) {
          next.previous = n;
        }
        n.next = next;
        next = n;
        n.previous = this;
      } finally {
        lock.unlock();
      }
    }

    /**
     * Joins the neighbours and clears this node's own links; on a node that is already unlinked
     * nothing changes and the same wrapper is still returned.
     */
    public RemovableRunnable remove() {
      lock.lock();
      try {
        if (previous != null) {
          previous.next = next;
        }
        if (next != null) {
          next.previous = previous;
        }
        previous = null;
        next = null;
      } finally {
        lock.unlock();
      }

      return removable;
    }

    /**
     * Walks forward from the node after this one and unlinks the first node whose task is the same
     * instance (==, not equals); returns null when none matches, so a runnable posted twice needs
     * one cancel per copy.
     */
    public RemovableRunnable removeMatching(Runnable runnable) {
      lock.lock();
      try {
        RunnableNode current = next;
        while (current != null) {
          if (current.runnable == runnable) {
            return current.remove();
          }
          current = current.next;
        }
      } finally {
        lock.unlock();
      }

      return null;
    }
  }

  /**
   * Links a fresh node for the task and returns its wrapper, which is the object actually queued;
   * null is rejected before anything is linked.
   */
  public final RemovableRunnable wrap(final Runnable runnable) {
    if (runnable == null) {
      throw new NullPointerException("Runnable can't be null");
    }

    RunnableNode node = new RunnableNode(lock, runnable);
    tasks.insertAfter(node);
    return node.removable;
  }

  public static class CallbackHandler extends Handler {
    public final WeakReference<Handler.Callback> callbackRef;

    public CallbackHandler(WeakReference<Callback> callbackRef) {
      this.callbackRef = callbackRef;
    }

    public CallbackHandler() {
      this.callbackRef = null;
    }

    /**
     * Forwards the message to the callback, if it is still alive.
     */
    @Override
    public void handleMessage(Message msg) {
      // A handler built without a callback, or whose callback has been collected, drops the
      // message silently.
      if (callbackRef == null) return;
      Callback callback = callbackRef.get();
      if (callback == null) return;
      callback.handleMessage(msg);
    }

    /**
     * Use the provided {@link Looper}
     * and the specified callback interface.
     *
     * @param callback The callback interface in which to handle messages, or null.
     */
    public CallbackHandler(Looper looper, WeakReference<Callback> callback) {
      super(looper);
      this.callbackRef = callback;
    }

    /**
     * Use the provided {@link Looper}
     */
    public CallbackHandler(Looper looper) {
      super(looper);
      this.callbackRef = null;
    }
  }

  /**
   * Every constructor builds the sentinel head with a null runnable and this instance's lock.
   */
  public SafeHandler(Handler.Callback callback) {
    this.callback = callback;
    this.handler = new CallbackHandler(new WeakReference<>(callback));
    tasks = new RunnableNode(lock, null);
  }

  public SafeHandler() {
    this.callback = null;
    this.handler = new CallbackHandler();
    tasks = new RunnableNode(lock, null);
  }

  public SafeHandler(Looper looper, Handler.Callback callback) {
    this.callback = callback;
    this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    tasks = new RunnableNode(lock, null);
  }

  public SafeHandler(Looper looper) {
    this.callback = null;
    this.handler = new CallbackHandler(looper);
    tasks = new RunnableNode(lock, null);
  }

  /**
   * Every post variant queues the wrapper, never r itself, so the handler's own removeCallbacks(r)
   * would not find it; cancel looks the wrapper up instead.
   */
  public final boolean post(Runnable r) {
    return handler.post(wrap(r));
  }

  public final boolean postAtTime(Runnable r, long uptimeMillis) {
    return handler.postAtTime(wrap(r), uptimeMillis);
  }

  public final boolean postAtTimeWithToken(Runnable r, Object obj, long uptimeMillis) {
    return handler.postAtTime(wrap(r), obj, uptimeMillis);
  }

  public final boolean postDelayed(Runnable r, long delayMillis) {
    return handler.postDelayed(wrap(r), delayMillis);
  }

  public final boolean postAtFront(Runnable r) {
    return handler.postAtFrontOfQueue(wrap(r));
  }

  public final void removeCallbacksAndMessages(Object token) {
    handler.removeCallbacksAndMessages(token);
  }

  public final Message obtainMessage(int what) {
    return Message.obtain(handler, what);
  }

  public final boolean hasMessageWithToken(int what, Object object) {
    return handler.hasMessages(what, object);
  }

  public final void removeMessagesWithToken(int what, Object object) {
    handler.removeMessages(what, object);
  }

  public final void removeMessages(int msg) {
    handler.removeMessages(msg);
  }

  public final boolean hasMessage(int what) {
    return handler.hasMessages(what);
  }

  public final Looper getLooper() {
    return handler.getLooper();
  }

  public final boolean sendMessage(Message msg) {
    return handler.sendMessage(msg);
  }

  public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
    return handler.sendMessageAtTime(msg, uptimeMillis);
  }

  public final boolean sendMessageDelayed(Message msg, long delayMillis) {
    return handler.sendMessageDelayed(msg, delayMillis);
  }

  public final boolean sendMessageAtFront(Message msg) {
    return handler.sendMessageAtFrontOfQueue(msg);
  }

  public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
    return handler.sendEmptyMessageAtTime(what, uptimeMillis);
  }

  public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
    return handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  public final boolean sendEmptyMessage(int what) {
    return handler.sendEmptyMessage(what);
  }

  /**
   * Only the first node for this runnable is unlinked, and its wrapper leaves the queue only where
   * the token matches.
   */
  public final void cancelWithToken(Runnable runnable, Object token) {
    RemovableRunnable r = tasks.removeMatching(runnable);
    if (r != null) {
      handler.removeCallbacks(r, token);
    }
  }

  public final void cancel(Runnable runnable) {
    RemovableRunnable r = tasks.removeMatching(runnable);
    if (r != null) {
      handler.removeCallbacks(r);
    }
  }

}
