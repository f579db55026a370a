package app.task;

/**
 * 任务优先级
 */
public enum Priority {
    // UI线程
    UI_TOP,
    UI_NORMAL,
    UI_LOW,
    DEFAULT,        // 普通优先级, 默认.
    BG_TOP,
    BG_NORMAL,
    BG_LOW;  //level of thread priority

    /**
     * Returns a new array on each call, in declaration order like values().
     */
    public static Priority[] all() {
        return new Priority[]{UI_TOP, UI_NORMAL, UI_LOW, DEFAULT, BG_TOP, BG_NORMAL, BG_LOW};
    }
}
