/*
 * Executor whose tasks run on a ThreadPoolExecutor fed by a PriorityTaskQueue, with a maximum pool
 * size of 256, idle threads beyond the core kept one second, and threads named by a shared
 * counter.
 */
package app.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityExecutor implements Executor {

     public static final int CORE_POOL_SIZE = 5;//核心数量
     public static final int MAX_POOL_SIZE = 256;//最大数量
     public static final int KEEP_ALIVE_SECONDS = 1;//保存时间

     public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
          public final AtomicInteger threadNumber = new AtomicInteger(1);

          @Override
          public Thread newThread(Runnable r) {
               // The counter is static and shared by every executor, so numbering continues across
               // instances: the first thread is #1, the next #2.
               return new Thread(r, "PriorityExecutor #" + threadNumber.getAndIncrement());
          }
     };

     public final BlockingQueue<Runnable> queue = new PriorityTaskQueue<Runnable>();//优先级队列
     public final ThreadPoolExecutor executor;//线程池

     public PriorityExecutor() {
          this(CORE_POOL_SIZE);
     }

     public PriorityExecutor(int poolSize) {
          executor = new ThreadPoolExecutor(poolSize, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, queue, THREAD_FACTORY);
     }

     public int getCorePoolSize() {
          return executor.getCorePoolSize();
     }

     public boolean isBusy() {
          // Busy once active threads reach the core size, e.g. 5 active of core 5.
          return executor.getActiveCount() >= executor.getCorePoolSize();
     }

     public void setCorePoolSize(int corePoolSize) {
          // Zero or negative sizes are ignored rather than passed to the pool.
          if (corePoolSize > 0) {
               executor.setCorePoolSize(corePoolSize);
          }
     }

     @Override
     public void execute(Runnable runnable) {
          executor.execute(runnable);
     }
}
