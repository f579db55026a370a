/*
 * Pairs a value with a task priority in final fields.
 */
package app.task;

/**
 * 优先级实体
 */
public class PriorityEntry<E> {
     public final Priority priority;//优先级
     public final E value;//值

     public PriorityEntry(Priority priority, E value) {
          // A null priority becomes DEFAULT, so priority is never null.
          this.priority = priority == null ? Priority.DEFAULT : priority;
          this.value = value;
     }
}
