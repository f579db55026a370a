/*
 * An unbounded blocking queue kept as a singly linked list in priority order after a dummy head
 * node. One ReentrantLock guards both the list and count. offer links each node in at its sorted
 * place and signals notEmpty. take and the timed poll wait on notEmpty while the queue is empty.
 * Every removal from the front goes through dequeue, which must be called with the lock held.
 */
package app.task;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 按优先级排队的无界阻塞队列：PriorityEntry 按它的优先级排，其他值为 DEFAULT，同优先级先进先出
 */
public class PriorityTaskQueue<E> extends AbstractQueue<E> implements BlockingQueue<E> {
    // 链表头，不存值
    public final PrioritizedValue<E> head = new PrioritizedValue<E>(null);
    /**
     * The number of nodes after head; it changes only while lock is held.
     */
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Signalled once per element added, so each signal wakes at most one waiting taker.
     */
    public final Condition notEmpty = lock.newCondition();

    @Override
    public boolean offer(E e) {
        // Null is refused because poll and peek return null to mean the queue is empty.
        if (e == null) {
            throw new NullPointerException();
        }
        PrioritizedValue<E> node = new PrioritizedValue<E>(e);
        lock.lock();
        try {
            // 排在所有同级和更高优先级的后面
            PrioritizedValue<E> p = head;
            // The walk passes nodes whose priority compares equal or lower, so equal priorities
            // keep their arrival order. With A(1) and B(2) in the list, a new C(1) passes A, stops
            // before B, and the order becomes A, C, B.
            while (p.next != null && p.next.getPriority().compareTo(node.getPriority()) <= 0) {
                p = p.next;
            }
            node.next = p.next;
            p.next = node;
            count++;
            notEmpty.signal();
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public void put(E e) {
        // The queue has no bound, so put never waits.
        offer(e);
    }

    @Override
    public boolean offer(E e, long timeout, TimeUnit unit) {
        // For the same reason, the timeout is never used.
        return offer(e);
    }

    /**
     * The caller must hold the lock and have checked count > 0; on an empty list head.next is
     * null.
     */
    private E dequeue() {
        PrioritizedValue<E> first = head.next;
        head.next = first.next;
        count--;
        return first.get();
    }

    @Override
    public E poll() {
        lock.lock();
        try {
            return count == 0 ? null : dequeue();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E take() throws InterruptedException {
        // lockInterruptibly lets an interrupt end the wait for the lock as well as the wait on
        // notEmpty.
        lock.lockInterruptibly();
        try {
            // The check is repeated after each wake-up, because another taker may have taken the
            // element first or the wake-up may be spurious.
            while (count == 0) {
                notEmpty.await();
            }
            return dequeue();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        lock.lockInterruptibly();
        try {
            while (count == 0) {
                if (nanos <= 0) {
                    return null;
                }
                // awaitNanos returns the time still left, so repeated waits together never exceed
                // the original timeout; a result of 0 or less returns null.
                nanos = notEmpty.awaitNanos(nanos);
            }
            return dequeue();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E peek() {
        lock.lock();
        try {
            return count == 0 ? null : head.next.get();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean remove(Object o) {
        lock.lock();
        try {
            for (PrioritizedValue<E> p = head; p.next != null; p = p.next) {
                // Compares with the stored value's equals and unlinks only the first match; a null
                // argument matches nothing.
                if (p.next.get().equals(o)) {
                    p.next = p.next.next;
                    count--;
                    return true;
                }
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        lock.lock();
        try {
            return count;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int remainingCapacity() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int drainTo(Collection<? super E> c) {
        return drainTo(c, Integer.MAX_VALUE);
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        lock.lock();
        try {
            int n = 0;
            // A maxElements of 0 or less moves nothing and returns 0.
            while (n < maxElements && count > 0) {
                c.add(dequeue());
                n++;
            }
            return n;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 遍历的是当前内容的快照，删除请用 remove(Object)
     */
    @Override
    public Iterator<E> iterator() {
        lock.lock();
        try {
            List<E> values = new ArrayList<>();
            for (PrioritizedValue<E> p = head.next; p != null; p = p.next) {
                values.add(p.get());
            }
            // The list is unmodifiable, so the iterator's remove() throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(values).iterator();
        } finally {
            lock.unlock();
        }
    }
}
