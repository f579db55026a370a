/*
 * Holds one value as a PriorityEntry, wrapping plain values at DEFAULT priority and storing given
 * entries directly, then unwraps on get.
 */
package app.task;

/**
 * 带有优先级的值, wrapsEntry 表示传入的值本身就是 PriorityEntry
 */
public class PrioritizedValue<T> {

    public boolean wrapsEntry = false;
    public PrioritizedValue<T> next;
    public PriorityEntry<?> entry;

    public PrioritizedValue(T initValue) {
        this.set(initValue);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (this.entry == null) {
            return null;
        } else {
            // wrapsEntry decides the return: a stored entry comes back as the entry itself, a
            // wrapped value as entry.value.
            return this.wrapsEntry ? (T) entry : (T) entry.value;
        }
    }

    @SuppressWarnings("unchecked")
    public void set(T value) {
        if (value == null) {
            this.entry = null;
        } else if (value instanceof PriorityEntry<?>) {
            this.entry = (PriorityEntry<T>) value;
            this.wrapsEntry = true;
        } else {
            this.entry = new PriorityEntry<T>(Priority.DEFAULT, value);
            this.wrapsEntry = false;
        }
    }

    public Priority getPriority() {
        // Throws NullPointerException after set(null).
        return this.entry.priority;
    }
}
